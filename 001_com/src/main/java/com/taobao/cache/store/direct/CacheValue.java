package com.taobao.cache.store.direct;

/**
 * A value stored by DirectExpireCache together with the time it was cached and its lifetime, both
 * in milliseconds. It is serialized into the off-heap store with the value.
 */
public class CacheValue<T> {
	private T t;
	private long cacheTime;
	private long expireTime;

	public CacheValue(T t, long expireTime) {
		this.t = t;
		this.cacheTime = System.currentTimeMillis();
		this.expireTime = expireTime;
	}

	public T getT() {
		return t;
	}

	public long getCacheTime() {
		return cacheTime;
	}

	public long getExpireTime() {
		return expireTime;
	}
}
