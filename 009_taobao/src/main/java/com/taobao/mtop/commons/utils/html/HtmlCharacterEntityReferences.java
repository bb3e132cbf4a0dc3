/*
 * Package-private type that exposes conversions between single characters and entity reference
 * strings, optionally for a named encoding, plus a count of supported references. Every member,
 * the constructor included, throws a RuntimeException whose message names this class's loader, so
 * no instance exists and none of the lookups returns a value.
 */
package com.taobao.mtop.commons.utils.html;

class HtmlCharacterEntityReferences {

  public HtmlCharacterEntityReferences() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Declared to return a count, but it throws before any counting happens.
   */
  public int getSupportedReferenceCount() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * The one-argument overloads of isMappedToReference and convertToReference take no encoding, and
   * they throw exactly as the two-argument ones do.
   */
  public boolean isMappedToReference(char character) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * The encoding argument is never read, because the call throws first.
   */
  public boolean isMappedToReference(char character, String encoding) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Callers get a RuntimeException here rather than a null or empty result, since no string is
   * ever returned.
   */
  public String convertToReference(char character) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public String convertToReference(char character, String encoding) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * entityName is never examined, so an unknown or null name fails in the same way as a known one.
   */
  public char convertToCharacter(String entityName) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityReferences.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

}
