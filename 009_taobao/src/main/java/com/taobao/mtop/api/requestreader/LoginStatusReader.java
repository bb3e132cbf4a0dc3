/*
 * Implements RequestReader, but its constructor and all three methods throw a RuntimeException
 * that names this class and the loader that loaded it. The message also says a container loader
 * should have loaded the class. Because construction always fails, no instance exists on which
 * getValue, getType or setType could be called normally. The class stores nothing.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class LoginStatusReader implements RequestReader {

  /**
   * Throws before returning, so no LoginStatusReader is ever built.
   */
  public LoginStatusReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LoginStatusReader was loaded by "
            + LoginStatusReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * request is never read, so neither its contents nor a null argument change the result, which is
   * always this exception.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LoginStatusReader was loaded by "
            + LoginStatusReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws instead of reporting a value type.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LoginStatusReader was loaded by "
            + LoginStatusReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Discards type and throws; no later call could observe it.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.LoginStatusReader was loaded by "
            + LoginStatusReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
