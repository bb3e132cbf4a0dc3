package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * The server side of an API's client cache for an app key and app version: the cache type and
 * how long (maxAge, seconds) a client may keep the answer. toString still throws.
 */
public class ClientCacheSvrConf {

    private String api;

    private String v;

    private String appkey;

    private String appVersion;

    private ClientCacheType cacheType;

    private int maxAge;

    public ClientCacheSvrConf() {
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public ClientCacheType getCacheType() {
        return cacheType;
    }

    public void setCacheType(ClientCacheType cacheType) {
        this.cacheType = cacheType;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    /**
     * Throws like the constructor and accessors, so implicit string conversion of an instance
     * would raise rather than print.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
