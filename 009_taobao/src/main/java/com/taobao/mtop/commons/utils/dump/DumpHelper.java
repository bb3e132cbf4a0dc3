/*
 * Keeps a process-wide registry that maps string keys to Dumpable objects and produces text from
 * them on demand. Callers register either a ready Dumpable or a class that has a static
 * no-argument method, and register wraps that method in a Dumpable that invokes it by reflection.
 * dumpData then finds the entry by key and passes its parameters through. The map is static and
 * shared, so a registration from any thread is visible to later lookups, and the last registration
 * for a key replaces earlier ones.
 */
package com.taobao.mtop.commons.utils.dump;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps what can be dumped by key; dump() and toFormattedJson are placeholders that throw.
 */
public final class DumpHelper {

  /**
   * ConcurrentHashMap rejects null keys and values, so registering a null key or Dumpable, or
   * looking up a null key, throws NullPointerException.
   */
  private static final Map<String, Dumpable> DUMPABLES = new ConcurrentHashMap<String, Dumpable>();

  /**
   * The constructor throws, so no instance can be created and all use goes through the static
   * members.
   */
  public DumpHelper() {
    throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.utils.dump.DumpHelper was loaded by ")
        .append(com.taobao.mtop.commons.utils.dump.DumpHelper.class.getClassLoader())
        .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString() );
  }

  public static Dumpable register(String key, Dumpable dumpable) {
    // Returns the Dumpable previously held under key, or null if there was none.
    return DUMPABLES.put(key, dumpable);
  }

  public static Dumpable register(String key, Class dumpableClazz) {
    // Only declared methods are scanned, not inherited ones. A static no-argument method annotated
    // with DumpMethod always takes the slot, while one named dump is taken only if nothing was
    // chosen yet. With methods [dump, @DumpMethod a] the result is a, and with [@DumpMethod a,
    // dump] it stays a. Among several annotated methods the last one in getDeclaredMethods order
    // wins, and that order is unspecified.
    Method found = null;
    for (Method method : dumpableClazz.getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0
          && (method.isAnnotationPresent(DumpMethod.class) || (found == null && "dump".equals(method.getName())))) {
        found = method;
      }
    }
    if (found == null) {
      throw new IllegalArgumentException(String.format("class[%s] has no static dump method", dumpableClazz.getName()));
    }
    final Method dumpMethod = found;
    // setAccessible lets a private or package-private dump method be called from the wrapper.
    dumpMethod.setAccessible(true);
    return register(key, new Dumpable() {
      @Override
      public String dump(String... params) throws Exception {
        // The params are ignored. The receiver is null because the method is static, and
        // String.valueOf turns a null result into "null". An exception thrown inside the method
        // surfaces as InvocationTargetException.
        return String.valueOf(dumpMethod.invoke(null));
      }
    });
  }

  public static String dumpData(String dumpKey, String... params) throws Exception {
    Dumpable dumpable = DUMPABLES.get(dumpKey);
    if (dumpable == null) {
      // The message lists the registered keys, so a mistyped key can be matched against them.
      throw new IllegalArgumentException(String.format("the dump key[%s] not exist, keys:%s", dumpKey, DUMPABLES.keySet()));
    }
    return dumpable.dump(params);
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
