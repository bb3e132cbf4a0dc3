/*
 * Keeps values in a size-bounded LinkedHashMap and, beside it, a second bounded LinkedHashMap
 * holding each key's put time and lifetime, and every operation that touches both maps holds one
 * ReentrantLock. put writes both maps. get and containsKey pass the stored pair to
 * CommonCacheUtils.validCache, and when it is rejected they drop the key from both maps. By
 * default both maps keep insertion order, so the first key put is the first evicted; accessOrder
 * true makes them evict the least recently read key instead. Both maps see the same puts, reads
 * and removes in the same order, so they evict the same key.
 */
package com.taobao.cache.store.local;

import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.taobao.cache.store.StoreEnum;
import com.taobao.cache.util.CommonCacheUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 
 * @description 能过期的FIFO CACHE
 */
public class ConcurrentFIFOExpireCache implements Cache {
	
	
	/**
	 * Reentrant, so get and containsKey can call remove while they already hold it.
	 */
	private final Lock lock=new ReentrantLock();
	/**
	 * 存数据的map
	 */
	private LinkedHashMap<Object, Object> map;
	/**
	 * Per key, index 0 is System.currentTimeMillis() at the put and index 1 is the lifetime passed
	 * to put.
	 */
	private LinkedHashMap<Object, Long[]> expireMap ;
	/**
	 * 缓存大小
	 */
	private int cacheSize;
	/**
	 * 默认的数据过期时间 单位毫秒
	 */
	private long defaultExpireTime = 1000 * 60 * 60 * 24;

	public ConcurrentFIFOExpireCache(final int cacheSize, long expireTime) {
		this(cacheSize, expireTime,false);
	}
	
	public ConcurrentFIFOExpireCache(final int cacheSize, long expireTime,boolean accessOrder) {
		this.defaultExpireTime = expireTime;
		this.cacheSize = cacheSize;
		// Dividing by the load factor keeps the table's resize threshold at or above cacheSize, so
		// filling the cache does not rehash.
		int hashTableCapacity = (int) Math.ceil(cacheSize / hashTableLoadFactor) + 1;
		// 最少访问优先算法，缓存满后会删除最少访问的，用linkedHashMap实现非常简单
		map = new LinkedHashMap<Object, Object>(hashTableCapacity, hashTableLoadFactor,
				accessOrder) {

			private static final long serialVersionUID = -5155263079130475719L;
			// 重写removeEldestEntry方法返回true的话，当put方法调用完成后会删除最不经常使用的项
			protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
				// 当map中的数据量大于指定的缓存个数的时候，就自动删除最老的数据
				if (size() > cacheSize) {
					return true;
				}
				return false;
			}
		};
		
		this.expireMap=new LinkedHashMap<Object, Long[]>(hashTableCapacity, hashTableLoadFactor, accessOrder){
			private static final long serialVersionUID = 1L;
			@Override
			protected boolean removeEldestEntry(
					Map.Entry<Object, Long[]> eldest) {
				if (size() > cacheSize) {
					return true;
				}
				return false;
			}
		};
	}

	@Override
	public Map<String, Object> status() throws CacheException {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("type", ConcurrentFIFOExpireCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		m.put("expireTime", defaultExpireTime);
		m.put("size", this.cacheSize);
		m.put("sizeUsed", map.size());
		return m;
	}

	@Override
	public boolean containsKey(Object key) throws CacheException {
		try{
			lock.lock();
			if (CommonCacheUtils.validCache(expireMap.get(key))) {
				// In access order this read moves the key to the newest end of map, matching the
				// move expireMap.get just made, so the two maps stay in step.
				map.get(key);
				return true;
			}
			// A rejected key is removed from both maps before false is returned.
			remove(key);
		}finally{
			lock.unlock();
		}
		return false;
	}

	@Override
	public void put(Object key, Object value, long expire) throws CacheException {
		try{
			lock.lock();
			// Putting an existing key again replaces its timestamp, so its lifetime restarts from
			// this put.
			Long[] expires = new Long[] { System.currentTimeMillis(), expire };
			map.put(key, value);
			expireMap.put(key, expires);
		}finally{
			lock.unlock();
		}
	}

	@Override
	public void put(Object key, Object value) throws CacheException {
		put(key, value, defaultExpireTime);
	}

	@Override
	public void remove(Object key) throws CacheException {
		try{
			lock.lock();
			map.remove(key);
			expireMap.remove(key);
		}finally{
			lock.unlock();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(Object key) throws CacheException {
		try{
			lock.lock();
			if (CommonCacheUtils.validCache(expireMap.get(key))) {
				return (T) map.get(key);
			}
			remove(key);
		}finally{
			lock.unlock();
		}
		return null;
	}

	@Override
	public void clear() throws CacheException {
		try{
			lock.lock();
			map.clear();
			expireMap.clear();
		}finally{
			lock.unlock();
		}
	}
	
	public static void main(String[] args) throws CacheException, InterruptedException {
		// Capacity 2 with a 2000 ms lifetime: putting c evicts b, the first key put, so the read
		// of b finds nothing in map, and the 3000 ms sleep outlasts a's lifetime before a is read
		// again.
		ConcurrentFIFOExpireCache c=new ConcurrentFIFOExpireCache(2,2000);
		c.put("b", "b");
		c.put("a", "a");
		c.put("c", "c");
		System.out.println((Object) c.get("a"));
		System.out.println((Object) c.get("b"));
		Thread.sleep(3000);
		System.out.println((Object) c.get("a"));
	}

	@Override
	public void mremove(List<? extends Object> list) throws CacheException {
		try{
			// Each key goes through remove, which takes the lock once per key rather than once for
			// the whole list.
			for(Object ob:list){
				remove(ob);
			}
		}catch(Exception e){
			throw new CacheException(e.getMessage(), e);
		}
	}

}
