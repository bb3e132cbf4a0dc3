/*
 * Reuses LRUExpireCache with both maps in insertion order, so a full cache evicts the key put
 * first no matter what was read since, and changes only the type label in status.
 */
package com.taobao.cache.store.local;

import com.taobao.cache.CacheException;
import com.taobao.cache.store.StoreEnum;

import java.util.Map;

/**
 * 
 * @description 能过期的FIFO CACHE
 */
public class FIFOExpireCache extends  LRUExpireCache{
	
	public FIFOExpireCache(final int cacheSize, long expireTime){
		super(cacheSize, expireTime,false);
	}
	
	@Override
	public Map<String, Object> status() throws CacheException {
		Map<String, Object> m = super.status();
		m.put("type", FIFOExpireCache.class.getSimpleName() + "  "
				+ StoreEnum.LOCAL);
		return m;
	}
	
	public static void main(String[] args) throws CacheException, InterruptedException {
		// Putting b, a and c into 2 slots evicts b, so the first read misses, and status then
		// reports the FIFO type label.
		FIFOExpireCache c=new FIFOExpireCache(2,2000);
		c.put("b", "b");
		c.put("a", "a");
		c.put("c", "c");
		System.out.println((Object) c.get("b"));
		Thread.sleep(3000);
		System.out.println((Object) c.get("a"));
		
		for (Map.Entry<String, Object> e : c.status().entrySet()) {
			System.out.println(e.getKey() + "  " + e.getValue());
		}
	}
}
