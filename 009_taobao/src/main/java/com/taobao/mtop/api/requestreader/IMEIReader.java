/*
 * Implements RequestReader, but its no-argument constructor and all three methods throw a
 * RuntimeException. The message names this class and its class loader and says a container loader
 * should have loaded it. DEFAULT_IMEI is the only member that works: as a compile-time constant it
 * is inlined into callers, so reading it never runs the throwing constructor.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class IMEIReader implements RequestReader {

  /**
   * Public constant that callers copy in at compile time; changing it here does not update classes
   * compiled against the old value until they are rebuilt.
   */
  public static final String DEFAULT_IMEI = "";
  /**
   * Always throws, so no IMEIReader instance is ever produced.
   */
  public IMEIReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.IMEIReader was loaded by "
            + IMEIReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Does not read request; any argument, including null, yields this exception.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.IMEIReader was loaded by "
            + IMEIReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Ends in the exception before any Class could be returned.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.IMEIReader was loaded by "
            + IMEIReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The given type is not stored, so nothing set here could ever be read back.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.IMEIReader was loaded by "
            + IMEIReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
