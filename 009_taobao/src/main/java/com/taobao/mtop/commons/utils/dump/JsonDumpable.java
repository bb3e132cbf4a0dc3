/*
 * Abstract Dumpable base whose subclasses supply dumpObj to build an object for the given
 * arguments. Every member defined here, the constructor included, throws a RuntimeException naming
 * the class loader. Constructing any subclass therefore fails in the super constructor, before
 * dumpObj can be reached through an instance.
 */
package com.taobao.mtop.commons.utils.dump;

public abstract class JsonDumpable implements Dumpable {

  /**
   * Subclasses return the object for the given arguments; dump here does not call it, because it
   * throws at once.
   */
  public abstract Object dumpObj(String... args) throws Exception;

  public JsonDumpable() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.JsonDumpable was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.JsonDumpable.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public void init() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.JsonDumpable was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.JsonDumpable.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );

  }

  /**
   * Declared to report whether output is pretty-printed, but it throws instead of answering.
   */
  public boolean prettyFormat() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.JsonDumpable was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.JsonDumpable.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  @Override
  public String dump(String... args) throws Exception {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.JsonDumpable was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.JsonDumpable.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

}
