/*
 * Groups the settings of one API's server cache: its API-and-version name, the request parameter
 * names that form the cache key, and its local and remote Cache instances.
 */
package com.taobao.mtop.core.biz.servercache;

import com.taobao.cache.Cache;

import java.util.Arrays;

public class ApiCacheMetaData {
    private String apiV;
    private String[] apiCacheKeys;
    private Cache localCache;
    private Cache remoteCache;

    public String getApiV() {
        return apiV;
    }

    public void setApiV(String apiV) {
        this.apiV = apiV;
    }

    public String[] getApiCacheKeys() {
        return apiCacheKeys;
    }

    /**
     * This setter and the two cache setters return this so calls can be chained. setApiV returns
     * nothing.
     */
    public ApiCacheMetaData setApiCacheKeys(String[] apiCacheKeys) {
        this.apiCacheKeys = apiCacheKeys;
        return this;
    }

    public Cache getLocalCache() {
        return localCache;
    }

    public ApiCacheMetaData setLocalCache(Cache localCache) {
        this.localCache = localCache;
        return this;
    }

    public Cache getRemoteCache() {
        return remoteCache;
    }

    public ApiCacheMetaData setRemoteCache(Cache remoteCache) {
        this.remoteCache = remoteCache;
        return this;
    }

    public ApiCacheMetaData() {
        super();
    }

    public ApiCacheMetaData(String[] apiCacheKeys, Cache localCache, Cache remoteCache, String apiV) {
        super();
        this.apiCacheKeys = apiCacheKeys;
        this.localCache = localCache;
        this.remoteCache = remoteCache;
        this.apiV = apiV;

    }

    /**
     * For the caches, only whether each is null is printed, so "localCache:true" means no local
     * cache is set; the key names are printed in full.
     */
    @Override
    public String toString() {
        StringBuilder metaDataBuilder = new StringBuilder(128);
        metaDataBuilder.append("ApiCacheMetaData [");
        metaDataBuilder.append("apiV:").append(this.apiV);
        metaDataBuilder.append(", apiCacheKeys:").append(Arrays.toString(this.apiCacheKeys));
        metaDataBuilder.append(", localCache:").append(null == this.localCache);
        metaDataBuilder.append(", remoteCache:").append(null == this.remoteCache);
        return metaDataBuilder.toString();
    }

}
