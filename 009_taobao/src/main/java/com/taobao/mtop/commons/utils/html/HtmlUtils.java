/*
 * Offers static HTML escaping entry points in named, decimal and hex forms, plus unescaping, under
 * the same simple class name as Spring's utility. The one working path passes the input and a
 * caller-chosen encoding to Spring and returns its result unchanged. Every other entry point fails
 * with a RuntimeException whose message names this class's loader.
 */
package com.taobao.mtop.commons.utils.html;

/**
 * Abstract, and its constructor throws, so no subclass can be instantiated. The static methods
 * other than htmlEscape(input, encoding) throw on their own.
 */
public abstract class HtmlUtils {

  public HtmlUtils() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * The one-argument form does not fall back to the two-argument one, so callers that need
   * escaping must pass an encoding.
   */
  public static String htmlEscape(String input) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Escapes the characters HTML needs escaped in the given encoding (Spring's HtmlUtils does it).
   */
  public static String htmlEscape(String input, String encoding) {
    // In Spring's implementation a null input comes back as null, and a null encoding is rejected
    // with IllegalArgumentException. For example, with UTF-8 the input "<a>" becomes "&lt;a&gt;".
    return org.springframework.web.util.HtmlUtils.htmlEscape(input, encoding);
  }

  /**
   * Both htmlEscapeDecimal overloads throw rather than return numeric references, whatever the
   * input.
   */
  public static String htmlEscapeDecimal(String input) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static String htmlEscapeDecimal(String input, String encoding) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Both htmlEscapeHex overloads throw rather than return hex references, with or without an
   * encoding.
   */
  public static String htmlEscapeHex(String input) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static String htmlEscapeHex(String input, String encoding) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * htmlUnescape throws, so text escaped through htmlEscape cannot be turned back through this
   * class.
   */
  public static String htmlUnescape(String input) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.html.HtmlUtils was loaded by ")
        .append(com.taobao.mtop.commons.utils.html.HtmlUtils.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

}
