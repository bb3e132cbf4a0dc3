/*
 * Defines the operations every cache store in this package offers: keyed get, put with or without
 * an expire value, single and bulk remove, containsKey, clear and a status map. The string
 * constants are the key names that implementations use in those status maps.
 */
package com.taobao.cache;

import java.util.List;
import java.util.Map;

public abstract interface Cache
{
  public static final float hashTableLoadFactor = 0.75F;
  /**
   * BaseCache writes "isCountHit", "hit" and "miss" into status maps, and the direct stores write
   * "type".
   */
  public static final String CACHE_SIZE = "size";
  public static final String CACHE_SIZE_USED = "sizeUsed";
  public static final String CACHE_EXPIRE_TIME = "expireTime";
  public static final String CACHE_TYPE = "type";
  public static final String CACHE_HIT = "hit";
  public static final String CACHE_MISS = "miss";
  public static final String CACHE_COUNT_HIT = "isCountHit";
  public static final String BLANK = "  ";

  public abstract Map<String, Object> status()
    throws CacheException;

  public abstract boolean containsKey(Object key)
    throws CacheException;

  public abstract <T> T get(Object key)
    throws CacheException;

  public abstract void put(Object key, Object value)
    throws CacheException;

  public abstract void put(Object key, Object value, long expire)
    throws CacheException;

  public abstract void remove(Object key)
    throws CacheException;

  public abstract void mremove(List<? extends Object> keys)
    throws CacheException;

  public abstract void clear()
    throws CacheException;
}
