/*
 * Package-private type that takes an entity reference table and an input string, with decode
 * returning a String. Both the constructor and decode throw a RuntimeException naming the class
 * loader, so no instance can be made and decode is never reached.
 */
package com.taobao.mtop.commons.utils.html;

class HtmlCharacterEntityDecoder {

  /**
   * Any call fails before its arguments are used, whatever they are, null included.
   */
  public HtmlCharacterEntityDecoder(HtmlCharacterEntityReferences characterEntityReferences, String original) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityDecoder was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityDecoder.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public String decode() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlCharacterEntityDecoder was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlCharacterEntityDecoder.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );

  }

}
