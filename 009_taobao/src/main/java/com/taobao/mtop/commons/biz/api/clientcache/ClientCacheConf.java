package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * Groups a ClientCacheSvrConf, a ClientCacheAppConf and an int version. The constructor throws, so
 * none of the accessors below can be reached through this class.
 */
public class ClientCacheConf {

    public ClientCacheConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ClientCacheSvrConf getSvrConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSvrConf(ClientCacheSvrConf svrConf) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ClientCacheAppConf getAppConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppConf(ClientCacheAppConf appConf) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * version is a primitive int, so unlike the two object properties it has no null case.
     */
    public int getVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(int version) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws as well, so this object cannot be printed or concatenated into a string.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf was loaded by "+ClientCacheConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
