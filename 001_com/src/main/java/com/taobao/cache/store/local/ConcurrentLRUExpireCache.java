/*
 * Pairs a bounded ConcurrentLinkedHashMap of values with a second one of the same capacity that
 * holds each key's put time and lifetime. put writes both maps. get and containsKey first hand the
 * stored pair to CommonCacheUtils.validCache; when it is rejected they remove the key from both
 * maps and report a miss. Methods that read or change both maps are synchronized on the cache
 * instance, and the one-argument put fills in the default lifetime.
 */
package com.taobao.cache.store.local;

import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.taobao.cache.store.StoreEnum;
import com.taobao.cache.util.CommonCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @description 能过期的LRU CACHE
 */
public class ConcurrentLRUExpireCache implements Cache {

	/**
	 * 存数据的map
	 */
	private ConcurrentLinkedHashMap<Object, Object> map;
	/**
	 * Index 0 is the put time from System.currentTimeMillis() and index 1 is the lifetime in
	 * milliseconds.
	 */
	private ConcurrentLinkedHashMap<Object, Long[]> expireMap;
	/**
	 * 缓存大小
	 */
	private int cacheSize;
	/**
	 * 默认的数据过期时间 单位毫秒
	 */
	private long defaultExpireTime = 1000 * 60 * 60 * 24;

	public ConcurrentLRUExpireCache(final int cacheSize, long expireTime) {
		this.defaultExpireTime = expireTime;
		this.cacheSize = cacheSize;
		
		 // These are two independent concurrent maps with the same capacity, each evicting by its
		 // own access order. Calls that touch both are synchronized on this cache, so the pair sees one order.
		 map = new ConcurrentLinkedHashMap.Builder<Object, Object>()
				 .maximumWeightedCapacity(this.cacheSize).build();
		expireMap = new ConcurrentLinkedHashMap.Builder<Object, Long[]>()
					.maximumWeightedCapacity(this.cacheSize).build();
	}

	@Override
	public Map<String, Object> status() throws CacheException {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("type", ConcurrentLRUExpireCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		m.put("expireTime", defaultExpireTime);
		m.put("size", this.cacheSize);
		m.put("sizeUsed", map.size());
		return m;
	}

	@Override
	public synchronized boolean containsKey(Object key) throws CacheException {
		if (CommonCacheUtils.validCache(expireMap.get(key))) {
			// The value is read only to record an access on the value map too, which keeps its
			// recency in line with expireMap.
			map.get(key);
			return true;
		}
		// remove is synchronized as well, and the monitor is reentrant, so calling it here does
		// not block.
		remove(key);
		return false;
	}

	@Override
	public synchronized void put(Object key, Object value, long expire)
			throws CacheException {
		// Putting a key again restarts its lifetime from now.
		Long[] expires = new Long[] { System.currentTimeMillis(), expire };
		map.put(key, value);
		expireMap.put(key, expires);

	}

	@Override
	public void put(Object key, Object value) throws CacheException {
		put(key, value, defaultExpireTime);
	}

	@Override
	public synchronized void remove(Object key) throws CacheException {
		map.remove(key);
		expireMap.remove(key);

	}

	@Override
	public void mremove(List<? extends Object> list) throws CacheException {
		try{
			for(Object ob:list){
				remove(ob);
			}
		}catch(Exception e){
			throw new CacheException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized <T> T get(Object key) throws CacheException {
		if (CommonCacheUtils.validCache(expireMap.get(key))) {
			return (T) map.get(key);
		}
		remove(key);
		return null;
	}

	@Override
	public synchronized void clear() throws CacheException {
		map.clear();
		expireMap.clear();
	}
	
	public static void main(String[] args) throws CacheException, InterruptedException {
		// Capacity 2 with a 2000 ms lifetime: after a is read, putting c should push out b, and
		// the 3000 ms sleep outlasts c's lifetime before c is read.
		ConcurrentLRUExpireCache c=new ConcurrentLRUExpireCache(2,2000);
		c.put("a", "a");
		c.put("b", "b");
		c.get("a");
		c.put("c", "c");
		System.out.println((Object) c.get("b"));
		Thread.sleep(3000);
		System.out.println((Object) c.get("c"));
	}

}
