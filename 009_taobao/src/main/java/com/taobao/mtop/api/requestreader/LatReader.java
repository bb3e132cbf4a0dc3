/*
 * Implements RequestReader, but its constructor and all three methods throw a RuntimeException
 * naming this class and its class loader. The message also says a container loader should have
 * loaded the class. With no constructor that returns, no LatReader instance exists on which
 * getValue, getType or setType could run. The class keeps no fields.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class LatReader implements RequestReader {

  /**
   * Throws unconditionally; callers must expect construction itself to fail.
   */
  public LatReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LatReader was loaded by "
            + LatReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The request is not examined, so its contents and nullness make no difference to the outcome.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LatReader was loaded by "
            + LatReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws instead of returning a Class.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LatReader was loaded by "
            + LatReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Ignores type and throws, leaving no state behind.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LatReader was loaded by "
            + LatReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
