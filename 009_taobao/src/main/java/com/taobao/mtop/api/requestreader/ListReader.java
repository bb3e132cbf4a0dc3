package com.taobao.mtop.api.requestreader;

/**
 * Unlike its neighbours it implements no interface; its only member is a constructor that always
 * throws a RuntimeException naming the class loader.
 */
public class ListReader {

  public ListReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.ListReader was loaded by "
            + ListReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
