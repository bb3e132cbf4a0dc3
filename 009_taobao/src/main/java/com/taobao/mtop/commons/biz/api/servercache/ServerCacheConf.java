package com.taobao.mtop.commons.biz.api.servercache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheKeyType;

/**
 * Holds accessors for api, v, keyType, keys, maxAge, local and remote. Each of them, like the
 * constructor, throws a RuntimeException naming the loading class loader.
 */
public class ServerCacheConf {

    /**
     * Construction always fails, so none of the accessors below can be reached through an instance
     * of this class.
     */
    public ServerCacheConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String getV() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * ClientCacheKeyType comes from the clientcache package. This accessor throws before any key
     * type is read or returned.
     */
    public ClientCacheKeyType getKeyType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setKeyType(ClientCacheKeyType keyType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Throws rather than returning an array, so callers never get null or an empty array from
     * here.
     */
    public String[] getKeys() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * The array is neither stored nor copied, because the call throws first.
     */
    public void setKeys(String[] keys) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Declared as int, yet no value, zero or otherwise, is ever returned.
     */
    public int getMaxAge() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Any maxAge, zero or negative included, is rejected the same way: by the thrown exception,
     * not by a range check.
     */
    public void setMaxAge(int maxAge) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * local and remote both take ServerCacheStorage, whose constructor also throws. So only null
     * could be handed to the setters, and they throw regardless.
     */
    public ServerCacheStorage getLocal() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setLocal(ServerCacheStorage local) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public ServerCacheStorage getRemote() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Behaves like setLocal: the argument is ignored and the exception is thrown.
     */
    public void setRemote(ServerCacheStorage remote) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
