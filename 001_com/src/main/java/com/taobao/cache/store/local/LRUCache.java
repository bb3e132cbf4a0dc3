/*
 * A least-recently-used cache built on a LinkedHashMap in access order, whose removeEldestEntry
 * drops the eldest entry once size exceeds cacheSize. Every Cache method forwards to that map. No
 * lifetime is kept: both the constructor's expireTime and put's expire are ignored.
 */
package com.taobao.cache.store.local;

import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.taobao.cache.store.StoreEnum;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @description lru cache
 */
public class LRUCache implements Cache {

	/**
	 * 存数据的map
	 */
	private LinkedHashMap<Object, Object> map;
	
	/**
	 * 缓存大小
	 */
	private int cacheSize;

	public LRUCache(final int cacheSize, long expireTime) {
		this(cacheSize);
	}
	
	public LRUCache(final int cacheSize) {
		this.cacheSize = cacheSize;
		// Dividing by the load factor keeps the resize threshold at or above cacheSize, so filling
		// the cache does not rehash.
		int hashTableCapacity = (int) Math.ceil(cacheSize / hashTableLoadFactor) + 1;
		// 最少访问优先算法，缓存满后会删除最少访问的，用linkedHashMap实现非常简单
		map = new LinkedHashMap<Object, Object>(hashTableCapacity, hashTableLoadFactor,
				true) {
			private static final long serialVersionUID = -6375479267768017626L;
			// 重写removeEldestEntry方法返回true的话，当put方法调用完成后会删除最不经常使用的项
			protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
				// 当map中的数据量大于指定的缓存个数的时候，就自动删除最老的数据
				if (size() > cacheSize) {
					// Checked after each insert, so at most one entry is dropped per put and size
					// never stays above cacheSize.
					return true;
				}
				return false;
			}
		};
		
	}

	@Override
	public Map<String, Object> status() throws CacheException {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("type", LRUCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		m.put("size", this.cacheSize);
		m.put("sizeUsed", map.size());
		return m;
	}

	@Override
	public boolean containsKey(Object key) throws CacheException {
		// LinkedHashMap.containsKey is not an access, so this check leaves the eviction order
		// unchanged.
		return map.containsKey(key);
	}

	@Override
	public void put(Object key, Object value, long expire) throws CacheException {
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
		LRUCache c=new LRUCache(2);
		c.put("a", "a");
		c.put("b", "b");
		c.get("a");
		c.put("c", "c");
		// a was read after b was put, so putting c evicted b and this read prints null.
		System.out.println((Object) c.get("b"));
	}

}
