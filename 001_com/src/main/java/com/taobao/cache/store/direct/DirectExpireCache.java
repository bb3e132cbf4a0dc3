/*
 * Adds a time limit to DirectCache by storing each value inside a CacheValue together with its
 * expire time. On each read the entry's age is checked, and an entry that is out of date is
 * removed and reported as missing. Two-argument puts use the expire time given to the constructor.
 */
package com.taobao.cache.store.direct;

import com.taobao.cache.CacheException;

import java.util.HashMap;
import java.util.Map;

public class DirectExpireCache extends DirectCache {
	private long expireTime;

	public DirectExpireCache(int cacheSize, long expireTime) {
		super(cacheSize);
		this.expireTime = expireTime;
	}

	
	public Map<String, Object> status() throws CacheException {
		Map status = new HashMap();
		status.put(CACHE_TYPE, DirectExpireCache.class.getSimpleName());
		return status;
	}

	
	public <T> T get(Object key) throws CacheException {
		try {
			CacheValue<T> cv = (CacheValue) this.cache.get(key);
			// An entry is valid only while its age is below its expire time. With cacheTime 1000
			// and expire 2000, a read at 2999 returns the value (age 1999), but a read at 3000
			// does not. An expire time of 0 or less never returns a value.
			if ((cv != null)
					&& (System.currentTimeMillis() - cv.getCacheTime() < cv.getExpireTime()))
				return cv.getT();
			// Misses and expired entries both reach this remove, so stale values are cleared
			// lazily when they are read.
			this.cache.remove(key);
			return null;
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void put(Object key, Object val) throws CacheException {
		try {
			put(key, val, this.expireTime);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void put(Object key, Object val, long expireTime)
			throws CacheException {
		try {
			// Every value put through this class is wrapped, which the cast in get relies on.
			this.cache.put(key, new CacheValue(val, expireTime));
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}
}
