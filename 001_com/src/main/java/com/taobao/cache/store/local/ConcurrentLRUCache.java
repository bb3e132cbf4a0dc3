/*
 * Wraps a ConcurrentLinkedHashMap bounded to cacheSize entries, which evicts in
 * least-recently-used order and is shared across threads without an outer lock. Every Cache
 * operation maps straight onto that map, and lifetimes are accepted but never used.
 */
package com.taobao.cache.store.local;

import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.taobao.cache.store.StoreEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @description lru cache
 */
public class ConcurrentLRUCache implements Cache {

	/**
	 * 存数据的map
	 */
	private ConcurrentLinkedHashMap<Object, Object> map;
	/**
	 * 缓存大小
	 */
	private int cacheSize;

	/**
	 * expireTime is ignored, so entries stay until they are evicted or removed.
	 */
	public ConcurrentLRUCache(final int cacheSize, long expireTime) {
		this(cacheSize);
	}
	
	public ConcurrentLRUCache(final int cacheSize) {
		this.cacheSize = cacheSize;
		// No weigher is set, so each entry weighs one and the capacity is a count of entries.
		map =new ConcurrentLinkedHashMap.Builder<Object,Object>()
				.maximumWeightedCapacity(this.cacheSize).build();
	}

	@Override
	public Map<String, Object> status() throws CacheException {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("type", ConcurrentLRUCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		m.put("size", this.cacheSize);
		m.put("sizeUsed", map.size());
		return m;
	}

	@Override
	public boolean containsKey(Object key) throws CacheException {
		return map.containsKey(key);
	}

	@Override
	public void put(Object key, Object value, long expire) throws CacheException {
		// Forwards to the two-argument put and drops expire.
		put(key, value);
	}

	@Override
	public void remove(Object key) throws CacheException {
		map.remove(key);

	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(Object key) throws CacheException {
		return (T) map.get(key);
	}

	@Override
	public void put(Object key, Object value) throws CacheException {
		map.put(key, value);
	}

	@Override
	public void clear() throws CacheException {
		map.clear();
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
	
	public static void main(String[] args) throws CacheException {
		// Reading a after b makes b the least recently used, so adding c to the 2-entry map evicts
		// b and the last read finds nothing.
		ConcurrentLRUCache c=new ConcurrentLRUCache(2);
		c.put("a", "a");
		c.put("b", "b");
		c.get("a");
		c.put("c", "c");
		System.out.println((Object) c.get("b"));
	}

}
