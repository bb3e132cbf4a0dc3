/*
 * Implements RequestReader, but both constructors and all three methods throw a RuntimeException
 * instead of reading anything from a MessageRequest. Each message starts with the class's
 * qualified name, then the class loader that loaded it, then a note that a container loader should
 * have loaded it. Because every constructor throws, no instance is ever returned, so getValue,
 * getType and setType cannot be reached through normal construction. Only the two static fields
 * can be used without raising the exception.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class ExtAlipayIdReader implements RequestReader {

  /**
   * Compile-time constant whose value matches its own name; callers get it inlined by the
   * compiler, so reading it never initializes the class or runs a throwing constructor.
   */
  public static final String SYS_ALIPAYID = "SYS_ALIPAYID";
  /**
   * Mutable static with no initializer, so it holds null until some caller assigns it.
   */
  public static Object DEFAULT_DATA_VALUE;
  /**
   * The message is built when the exception is thrown; under the bootstrap loader getClassLoader
   * returns null, and string concatenation then prints "null" in its place.
   */
  public ExtAlipayIdReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAlipayIdReader was loaded by "
            + ExtAlipayIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Neither argument is stored or checked, so this form fails exactly like the no-argument one,
   * whatever key or default is passed.
   */
  public ExtAlipayIdReader(String dataKey, Object defaultValue) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAlipayIdReader was loaded by "
            + ExtAlipayIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Never reads request, so a null request raises the same RuntimeException rather than a
   * NullPointerException.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAlipayIdReader was loaded by "
            + ExtAlipayIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAlipayIdReader was loaded by "
            + ExtAlipayIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ExtAlipayIdReader was loaded by "
            + ExtAlipayIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
