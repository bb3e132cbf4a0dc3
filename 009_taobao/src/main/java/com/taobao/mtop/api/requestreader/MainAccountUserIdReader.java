/*
 * Implements RequestReader, but its constructor and all three methods throw a RuntimeException
 * instead of extracting any user id from a MessageRequest. The message names this class, then what
 * getClassLoader returned, then says a container loader should have loaded it. Because the only
 * constructor always throws, getValue, getType and setType can never run on a normally constructed
 * instance. The class keeps no fields.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 传入主账户的userId
 */
public class MainAccountUserIdReader implements RequestReader {

  /**
   * Fails unconditionally, so callers never receive a MainAccountUserIdReader.
   */
  public MainAccountUserIdReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.MainAccountUserIdReader was loaded by "
            + MainAccountUserIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Returns no id; request is left unread, so null and non-null arguments fail alike.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.MainAccountUserIdReader was loaded by "
            + MainAccountUserIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws rather than naming the type of the value.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.MainAccountUserIdReader was loaded by "
            + MainAccountUserIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The type argument is not kept; the call only throws.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.MainAccountUserIdReader was loaded by "
            + MainAccountUserIdReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
