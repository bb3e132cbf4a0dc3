/*
 * Builds a Cache from a Config by reflection. A static table maps each strategy, store and
 * threadSalf combination to a store class. initCache looks up that class and then picks the first
 * public constructor whose parameter types fit the configured store. It returns null when there is
 * no class or no constructor fits.
 */
package com.taobao.cache;

import com.taobao.cache.store.StoreEnum;
import com.taobao.cache.store.direct.DirectCache;
import com.taobao.cache.store.direct.DirectExpireCache;
import com.taobao.cache.store.local.ConcurrentFIFOExpireCache;
import com.taobao.cache.store.local.ConcurrentLRUCache;
import com.taobao.cache.store.local.ConcurrentLRUExpireCache;
import com.taobao.cache.store.local.FIFOExpireCache;
import com.taobao.cache.store.local.LRUCache;
import com.taobao.cache.store.local.LRUExpireCache;
import com.taobao.cache.store.tair.TairCache;
import com.taobao.tair.TairManager;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class CacheClient
{
  /**
   * The table is filled once in the static block, and only initCache reads it afterwards.
   */
  private static Map<String, Class> decide = new HashMap();

  static
  {
    decide.put(getKey(StrategyEnum.LRU, StoreEnum.LOCAL, true), ConcurrentLRUCache.class);
    decide.put(getKey(StrategyEnum.FIFO_EXPIRE, StoreEnum.LOCAL, true), ConcurrentFIFOExpireCache.class);
    decide.put(getKey(StrategyEnum.LRU_EXPIRE, StoreEnum.LOCAL, true), ConcurrentLRUExpireCache.class);
    decide.put(getKey(StrategyEnum.LRU, StoreEnum.LOCAL, false), LRUCache.class);
    decide.put(getKey(StrategyEnum.FIFO_EXPIRE, StoreEnum.LOCAL, false), FIFOExpireCache.class);
    decide.put(getKey(StrategyEnum.LRU_EXPIRE, StoreEnum.LOCAL, false), LRUExpireCache.class);
    decide.put(getKey(null, StoreEnum.TAIR, false), TairCache.class);
    decide.put(getKey(null, StoreEnum.DIRECTBUFFER, false), DirectCache.class);
    decide.put(getKey(StrategyEnum.LRU_EXPIRE, StoreEnum.DIRECTBUFFER, false), DirectExpireCache.class);
  }

  /**
   * For example, LRU_EXPIRE, LOCAL and true give "LRU_EXPIRELOCALtrue". With a null strategy only
   * the store name is used, so "TAIR" and "DIRECTBUFFER" ignore threadSalf.
   */
  private static String getKey(StrategyEnum strategy, StoreEnum store, boolean threadSalf)
  {
    if (strategy != null) {
      return strategy.name() + store.name() + threadSalf;
    }
    return store.name();
  }

  public static Cache initCache(Config cf)
    throws Exception
  {
    // A combination that is not in the table, such as any MEMCACHE config, leaves clz null and the
    // method returns null.
    Class clz = decide.get(getKey(cf.getStrategy(), cf.getStore(), cf.isThreadSalf()));
    if (clz != null) {
      // The constructors are tried in the order the JVM returns them, and the first one that fits
      // wins. A constructor that does not fit is skipped with continue.
      Constructor[] ctors = clz.getConstructors();
      int length = ctors.length;
      Constructor c;
      for (int i = 0; i < length; i++) {
    	  c = ctors[i];
        Class[] pt = c.getParameterTypes();
        if (pt == null)
          continue;
        // A direct store with a single int parameter takes only the cache size; this is the route
        // to DirectCache for new Config(8).
        if ((pt.length == 1) && (cf.getStore() == StoreEnum.DIRECTBUFFER) && (pt[0].isAssignableFrom(Integer.TYPE)))
        {
          return (Cache)clz.getConstructor(pt).newInstance(new Object[] { Integer.valueOf(cf.getCacheSize()) });
        }
        // Both local stores and direct stores with an (int, long) constructor get the size and the
        // expire time. new Config(8, 2000L) reaches DirectExpireCache this way.
        if (pt.length == 2) {
          if ((cf.getStore() == StoreEnum.LOCAL) && (pt[0].isAssignableFrom(Integer.TYPE)) && (pt[1].isAssignableFrom(Long.TYPE)))
          {
            return (Cache)clz.getConstructor(pt).newInstance(new Object[] { Integer.valueOf(cf.getCacheSize()), Long.valueOf(cf.getExpireTime()) });
          }if ((cf.getStore() != StoreEnum.DIRECTBUFFER) || 
            (!pt[0].isAssignableFrom(Integer.TYPE)) || 
            (!pt[1].isAssignableFrom(Long.TYPE)))
            continue;
          return (Cache)clz.getConstructor(pt).newInstance(new Object[] { Integer.valueOf(cf.getCacheSize()), Long.valueOf(cf.getExpireTime()) });
        }

        // A Tair store needs a (TairManager, int, long) constructor and a non-null TairManager.
        // Otherwise the constructor is skipped and the method can end with null.
        if ((pt.length != 3) || 
          (cf.getStore() != StoreEnum.TAIR) || 
          (!pt[0].isAssignableFrom(TairManager.class)) || 
          (!pt[1].isAssignableFrom(Integer.TYPE)) || 
          (!pt[2].isAssignableFrom(Long.TYPE)) || 
          (cf.getTair() == null))
        {
          continue;
        }
        return (Cache)clz.getConstructor(pt).newInstance(new Object[] { cf.getTair(), Integer.valueOf(cf.getNamespace()), Long.valueOf(cf.getExpireTime()) });
      }
    }

    return null;
  }

  public static void main(String[] args) throws Exception {
    // The table maps LRU, LOCAL and true to ConcurrentLRUCache, created here with size 2 and
    // expire 0.
    Cache cache1 = initCache(new Config(StrategyEnum.LRU, true, 2, 0L));

    cache1.put("a", "a");
    cache1.put("b", "b");
    cache1.put("c", "c");
    System.out.println((Object) cache1.get("c"));
    // The strategy is null, so the lookup key is "DIRECTBUFFER" and DirectCache is built.
    Cache cache2 = initCache(new Config(8));

    cache2.put("a", "a");
    cache2.put("b", "b");
    byte[] bytes = new byte[4];
    bytes[0] = 1;
    bytes[3] = 96;
    cache2.put("c", bytes);
    System.out.println((Object) cache2.get("c"));
    // The expire time is 2000 ms, so the read after the 2500 ms sleep finds the entry out of date
    // and gets null.
    Cache cache3 = initCache(new Config(8, 2000L));
    cache3.put("c", bytes);
    System.out.println((Object) cache3.get("c"));
    Thread.sleep(2500L);
    System.out.println((Object) cache3.get("c"));
  }
}
