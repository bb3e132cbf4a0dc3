/*
 * Adapts a com.ws.tools.cache CacheManager, sized by Configuration(cacheSize), to the Cache
 * interface. Each failure from the manager is rethrown as a CacheException that keeps the message
 * and the cause. containsKey and mremove go through this class's own overridable get and remove,
 * so subclasses change their behaviour too.
 */
package com.taobao.cache.store.direct;

import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.ws.tools.cache.config.Configuration;
import com.ws.tools.cache.core.CacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectCache implements Cache {
	protected com.ws.tools.cache.Cache<Object, Object> cache;

	public DirectCache(int cacheSize) {
		Configuration c = new Configuration(cacheSize);
		cache = new CacheManager<Object, Object>(c);
	}

	
	public Map<String, Object> status() throws CacheException {
		Map status = new HashMap();
		status.put(CACHE_TYPE, DirectCache.class.getSimpleName());
		return status;
	}

	
	public boolean containsKey(Object key) throws CacheException {
		// A key stored with a null value reports as absent. In DirectExpireCache this calls the
		// expiring get, so an expired entry also reports as absent and is removed.
		return get(key) != null;
	}

	
	public <T> T get(Object key) throws CacheException {
		try {
			return (T) cache.get(key);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void put(Object key, Object val) throws CacheException {
		try {
			// The call is virtual, so a subclass's three-argument put receives the 0L here.
			put(key, val, 0L);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void put(Object key, Object val, long expire) throws CacheException {
		try {
			cache.put(key, val);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void remove(Object key) throws CacheException {
		try {
			cache.remove(key);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}

	
	public void clear() throws CacheException {
	}

	
	public void mremove(List<? extends Object> keys) throws CacheException {
		try {
			// The first failing remove stops the loop, so keys after it stay in the cache.
			for (Object k : keys)
				remove(k);
		} catch (Exception e) {
			throw new CacheException(e.getMessage(), e);
		}
	}
}
