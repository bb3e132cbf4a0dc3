/*
 * Implements RequestReader, but its one constructor and all three methods throw a
 * RuntimeException. Each message names this class and the result of getClassLoader and says a
 * container loader should have loaded it. Construction always fails, so getType, setType and
 * getValue are unreachable through an ordinary new HeadersReader.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

public class HeadersReader implements RequestReader {

  /**
   * The dataKey argument is dropped unread; the exception comes before any field could be set.
   */
  public HeadersReader(String dataKey) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.HeadersReader was loaded by "
            + HeadersReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * No type is ever reported; the call ends in the same exception as the constructor.
   */
  @Override
  public Class getType() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.HeadersReader was loaded by "
            + HeadersReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Receives a Class but throws before storing it, so state never changes.
   */
  @Override
  public void setType(Class type) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.HeadersReader was loaded by "
            + HeadersReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws without touching request, so a null argument gives no NullPointerException.
   */
  @Override
  public Object getValue(MessageRequest request) {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.HeadersReader was loaded by "
            + HeadersReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

}
