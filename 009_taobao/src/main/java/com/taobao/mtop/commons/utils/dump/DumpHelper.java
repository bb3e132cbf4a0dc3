package com.taobao.mtop.commons.utils.dump;

/**
 * Every member of this class throws a RuntimeException instead of doing work. The message names
 * the loader that loaded the class and the container that must load it.
 */
public final class DumpHelper {

  public DumpHelper() {
    // The loader is appended as an object, so a null loader prints as "null" and does not stop the
    // message from being built.
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Throws for any key and dumpable, null included. Nothing is registered and nothing is returned.
   */
  public static Dumpable register(String key, Dumpable dumpable) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static Dumpable register(String key, Class dumpableClazz) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  /**
   * Declares Exception, so callers must handle it. What actually escapes here is the unchecked
   * RuntimeException.
   */
  public static String dumpData(String dumpKey, String... params) throws Exception {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static String dump() throws Exception {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static String toFormattedJson(Object obj) {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );

  }
}
