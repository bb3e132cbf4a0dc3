/*
 * Per-API client cache setting built by ClientCacheConfigService from Diamond config and looked up
 * by apiV.
 */
package com.taobao.mtop.core.biz.clientcache;

/**
 * 客户端缓存配置
 * 
 */
public class ClientCacheConfig {
    /**
     * Holds the lowercase string of an OfflineCacheSwitch value, "on" or "off", not the enum
     * itself; the loader defaults it to "off".
     */
    private String offlineCacheSwitch;
    private String apiV;

    /**
     * Only set for TIME configs, where the loader requires it to be above zero; ETAG configs carry
     * 0.
     */
    private long   maxCacheTime;

    /**
     * TIME or ETAG, parsed case-insensitively from the config's type field.
     */
    private         ClientCacheType cacheType;

    public String getApiV() {
        return apiV;
    }


    public void setApiV(String apiV) {
        this.apiV = apiV;
    }

    public long getMaxCacheTime() {
        return maxCacheTime;
    }


    public void setMaxCacheTime(long maxCacheTime) {
        this.maxCacheTime = maxCacheTime;
    }


    public ClientCacheType getCacheType() {
        return cacheType;
    }


    public void setCacheType(ClientCacheType cacheType) {
        this.cacheType = cacheType;
    }
    

    public String getOfflineCacheSwitch() {
		return offlineCacheSwitch;
	}

	public void setOfflineCacheSwitch(String offlineCacheSwitch) {
		this.offlineCacheSwitch = offlineCacheSwitch;
	}

	public ClientCacheConfig() {


    }


    /**
     * @param apiV api与版本组合的标识
     * @param maxCacheTime 最长缓存时间，cacheType为ClientCacheType.TIME有效
     * @param cacheType 缓存类型
     * @param offlineCacheSwitch 离线缓存开关
     */
    public ClientCacheConfig(String apiV, long maxCacheTime, ClientCacheType cacheType , String offlineCacheSwitch) {
        this.apiV = apiV;
        this.maxCacheTime = maxCacheTime;
        this.cacheType = cacheType;
        this.offlineCacheSwitch = offlineCacheSwitch;
    }

    
}
