/*
 * Pairs a server-side ClientCacheSvrConf with an app-side ClientCacheAppConf. Both start null, and
 * the setters keep the given references, so later changes to a shared part show through every
 * holder. There is no version field: getVersion and setVersion throw on every call, and toString
 * throws too, so printing or logging the object fails.
 */
package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * Groups a ClientCacheSvrConf, a ClientCacheAppConf and an int version. The version accessors and
 * toString still throw.
 */
public class ClientCacheConf {

    /**
     * Null until setSvrConf is called; getSvrConf returns it without a null check.
     */
    private ClientCacheSvrConf svrConf;

    private ClientCacheAppConf appConf;

    public ClientCacheConf() {
    }

    public ClientCacheSvrConf getSvrConf() {
        return svrConf;
    }

    public void setSvrConf(ClientCacheSvrConf svrConf) {
        this.svrConf = svrConf;
    }

    public ClientCacheAppConf getAppConf() {
        return appConf;
    }

    public void setAppConf(ClientCacheAppConf appConf) {
        this.appConf = appConf;
    }

    public int getVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(int version) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws even when both parts are set.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
