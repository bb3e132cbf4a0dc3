/*
 * Implements no interface and holds no state; its sole constructor always throws a
 * RuntimeException naming the class loader.
 */
package com.taobao.mtop.api.requestreader;

public class MapReader {

  public MapReader() {
    throw new RuntimeException(
        "com.taobao.mtop.api.requestreader.MapReader was loaded by "
            + MapReader.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
