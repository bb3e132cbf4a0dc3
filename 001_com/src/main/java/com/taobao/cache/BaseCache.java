/*
 * Wraps another Cache so that keys implementing AssemblyKey are swapped for their getCacheKey()
 * value before every keyed call, while plain keys pass through unchanged. Every operation is
 * forwarded to the wrapped cache. When countHit is set, get also tallies hits and misses in two
 * shared AtomicLong counters, and status() reports them on top of the wrapped cache's own status
 * map.
 */
package com.taobao.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BaseCache
  implements Cache
{
  private Cache baseCache;
  private AtomicLong hit = new AtomicLong();

  private AtomicLong miss = new AtomicLong();

  private boolean countHit = false;

  public BaseCache(Cache baseCache)
  {
    this(baseCache, false);
  }

  public BaseCache(Cache baseCache, boolean countHit)
  {
    this.baseCache = baseCache;
    this.countHit = countHit;
  }

  /**
   * Only AssemblyKey instances are unwrapped, so an AssemblyKey returning "myKey" and the plain
   * string "myKey" address the same entry.
   */
  private Object getKey(Object k) {
    if ((k != null) && ((k instanceof AssemblyKey))) {
      return ((AssemblyKey)k).getCacheKey();
    }
    return k;
  }

  
	public Map<String, Object> status()
    throws CacheException
  {
    // The map returned by the wrapped cache is changed in place and returned, not copied. The
    // counters are put in as the live AtomicLong objects, so later reads of them see later counts.
    Map status = this.baseCache.status();
    status.put("isCountHit", Boolean.valueOf(this.countHit));
    if (this.countHit) {
      status.put("hit", this.hit);
      status.put("miss", this.miss);
    }
    return status;
  }

  public boolean containsKey(Object key) throws CacheException {
    return this.baseCache.containsKey(getKey(key));
  }

  /**
   * Any null result counts as a miss, whether the key is absent or maps to null. containsKey never
   * touches the counters.
   */
  public <T> T get(Object key) throws CacheException {
    T v = this.baseCache.get(getKey(key));
    if (this.countHit) {
      if (v != null)
        this.hit.incrementAndGet();
      else {
        this.miss.incrementAndGet();
      }
    }
    return v;
  }

  public void put(Object k, Object v) throws CacheException {
    this.baseCache.put(getKey(k), v);
  }

  
	public void put(Object k, Object v, long expire)
    throws CacheException
  {
    this.baseCache.put(getKey(k), v, expire);
  }

  
	public void remove(Object key) throws CacheException {
    this.baseCache.remove(getKey(key));
  }

  
	public void mremove(List<? extends Object> keys)
    throws CacheException
  {
    // Keys are translated one by one in their given order, so the wrapped cache gets a list of the
    // same size.
    List<Object> cacheKeys = new ArrayList<Object>(keys.size());
    for (Object k : keys) {
      cacheKeys.add(getKey(k));
    }
    this.baseCache.mremove(cacheKeys);
  }

  
	public void clear() throws CacheException {
    this.baseCache.clear();
  }

  public static void main(String[] args) throws Exception
  {
    // CacheClient maps LRU_EXPIRE with threadSalf true on the local store to
    // ConcurrentLRUExpireCache, here with size 128 and expire 2000 ms.
    Cache bc = new BaseCache(CacheClient.initCache(new Config(StrategyEnum.LRU_EXPIRE, true, 128, 2000L)));

    AssemblyKey k = new AssemblyKey() {
		public Object getCacheKey() {
			return "myKey";
		}
    };
    bc.put(k, "hello world");
    System.out.println((Object) bc.get(k));
    // The plain string reaches the same entry as k, because getKey turns k into "myKey".
    System.out.println((Object) bc.get("myKey"));
    Thread.sleep(2001L);
    System.out.println((Object) bc.get(k));
  }
}
