/*
 * Keeps values in a LinkedHashMap bounded to cacheSize and, beside it, a second bounded
 * LinkedHashMap of each key's put time and lifetime. put writes both maps. get and containsKey
 * pass the stored pair to CommonCacheUtils.validCache and drop the key from both maps when it is
 * rejected. The public constructor uses access order, so the least recently read key is evicted;
 * the protected one lets a subclass choose insertion order instead. Each operation touches both
 * maps the same way, so both evict the same key when a new one pushes size past cacheSize.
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

/**
 * 
 * @description 能过期的LRU CACHE
 */
public class LRUExpireCache implements Cache {

	/**
	 * 存数据的map
	 */
	private LinkedHashMap<Object, Object> map;
	/**
	 * Index 0 holds System.currentTimeMillis() at the put and index 1 holds the lifetime.
	 */
	private LinkedHashMap<Object, Long[]> expireMap;
	/**
	 * 缓存大小
	 */
	private int cacheSize;
	/**
	 * 默认的数据过期时间 单位毫秒
	 */
	private long defaultExpireTime = 1000 * 60 * 60 * 24;

	public LRUExpireCache(final int cacheSize, long expireTime) {
		this(cacheSize, expireTime,true);
	}
	
	/**
	 * Protected, so callers outside the package reach it through a subclass such as
	 * FIFOExpireCache.
	 */
	protected LRUExpireCache(final int cacheSize, long expireTime,boolean accessOrder) {
		this.defaultExpireTime = expireTime;
		this.cacheSize = cacheSize;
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

		// 最少访问优先算法，缓存满后会删除最少访问的，用linkedHashMap实现非常简单
		expireMap = new LinkedHashMap<Object, Long[]>(hashTableCapacity, hashTableLoadFactor,
				accessOrder) {

			private static final long serialVersionUID = 3006682735896531591L;
			// 重写removeEldestEntry方法返回true的话，当put方法调用完成后会删除最不经常使用的项
			protected boolean removeEldestEntry(Map.Entry<Object, Long[]> eldest) {
				// 当map中的数据量大于指定的缓存个数的时候，就自动删除最老的数据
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
		m.put("type", LRUExpireCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		m.put("expireTime", defaultExpireTime);
		m.put("size", this.cacheSize);
		m.put("sizeUsed", map.size());
		return m;
	}

	@Override
	public boolean containsKey(Object key) throws CacheException {
		if (CommonCacheUtils.validCache(expireMap.get(key))) {
			// This read only moves the key to the newest end of map in access order, matching the
			// move expireMap.get just made.
			map.get(key);
			return true;
		}
		remove(key);
		return false;
	}

	@Override
	public void put(Object key, Object value, long expire)
			throws CacheException {
		Long[] expires = new Long[] { System.currentTimeMillis(), expire };
		// Both maps are written in the same order, so their eldest entries stay the same key.
		map.put(key, value);
		expireMap.put(key, expires);

	}

	@Override
	public void put(Object key, Object value) throws CacheException {
		put(key, value, defaultExpireTime);
	}

	@Override
	public void remove(Object key) throws CacheException {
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
	public <T> T get(Object key) throws CacheException {
		if (CommonCacheUtils.validCache(expireMap.get(key))) {
			return (T) map.get(key);
		}
		remove(key);
		return null;
	}

	@Override
	public void clear() throws CacheException {
		map.clear();
		expireMap.clear();
	}
	
	public static void main(String[] args) throws CacheException, InterruptedException {
		// a is read before c arrives, so b is the least recently used and is evicted; after
		// sleeping past the 2000 ms lifetime, c is read again.
		LRUExpireCache c=new LRUExpireCache(2,2000);
		c.put("a", "a");
		c.put("b", "b");
		c.get("a");
		c.put("c", "c");
		System.out.println((Object) c.get("b"));
		Thread.sleep(3000);
		System.out.println((Object) c.get("c"));
	}

}
