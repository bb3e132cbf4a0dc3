package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * The constructor throws, so no instance can exist. The getters and setters for api, v, appkey,
 * appVersion, cacheType and maxAge are unreachable through this class.
 */
public class ClientCacheSvrConf {

    public ClientCacheSvrConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getV() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppkey() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppkey(String appkey) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppVersion(String appVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ClientCacheType getCacheType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCacheType(ClientCacheType cacheType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * maxAge is a primitive int, so it has no null case. No unit or range is checked here.
     */
    public int getMaxAge() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMaxAge(int maxAge) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf was loaded by "+ClientCacheSvrConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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
