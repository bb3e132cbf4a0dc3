/*
 * Adapts a TairManager client to the com.taobao.cache Cache interface, scoping every call to one
 * namespace. Keys and values are cast to Serializable and passed straight to the client. Any
 * exception, including a failed cast, is rethrown as CacheException with the same message. Expiry
 * is given in milliseconds and converted to whole seconds before it reaches Tair.
 */
package com.taobao.cache.store.tair;

import com.taobao.cache.Cache;
import com.taobao.cache.CacheException;
import com.taobao.tair.DataEntry;
import com.taobao.tair.Result;
import com.taobao.tair.TairManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TairCache implements Cache{
    private int namespace;
    private TairManager tair;
    //tair 中的expireTime 是以秒为单位的
    private int expireTime;

    /**
     * expireTime arrives in milliseconds and is truncated to seconds, so 1500 becomes 1 and
     * anything under 1000 becomes 0.
     */
    public TairCache(TairManager tair, int namespace, long expireTime){
        this.tair = tair;
        this.namespace = namespace;
        this.expireTime = (int)(expireTime/1000);
    }

    public Map<String, Object> status() throws CacheException {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("type", TairCache.class.getSimpleName());
        return m;
    }

    /**
     * Goes through get, so a key whose read fails or whose stored value is null counts as absent.
     */
    public boolean containsKey(Object key) throws CacheException {
    	if(get(key) != null){
    		return true;
    	}
    	return false;
    }

    public <T> T get(Object key) throws CacheException {
        try {
            Result<DataEntry> rt = tair.get(namespace, (Serializable)key);
            // Each level is checked so that a failed result, a missing entry or a null value all
            // yield null instead of a NullPointerException.
            if (rt != null && rt.isSuccess() && rt.getValue() != null && rt.getValue().getValue() != null) {
                return (T)rt.getValue().getValue();
            }
            return null;
        } catch (Exception e) {
            throw new CacheException(e.getMessage(), e);
        }
    }

    public void put(Object key, Object value) throws CacheException {
        try {
            tair.put(namespace, (Serializable)key, (Serializable)value, 0, expireTime);
        } catch (Exception e) {
            throw new CacheException(e.getMessage(), e);
        }
    }

    public void put(Object key, Object value, long expire) throws CacheException {
        try {
            // Per-call expiry also uses milliseconds and is converted like the constructor's, e.g.
            // 60000 becomes 60.
            tair.put(namespace, (Serializable)key, (Serializable)value, 0, (int)(expire/1000));
        } catch (Exception e) {
            throw new CacheException(e.getMessage(), e);
        }
    }

    public void remove(Object key) throws CacheException {
        try {
            tair.delete(namespace, (Serializable)key);
        } catch (Exception e) {
            throw new CacheException(e.getMessage(), e);
        }
    }

    public void clear() throws CacheException {
    	
    }

	public void mremove(List<? extends Object> list) throws CacheException {
		try {
            tair.mdelete(namespace, list);
        } catch (Exception e) {
            throw new CacheException(e.getMessage(), e);
        }
	}
}
