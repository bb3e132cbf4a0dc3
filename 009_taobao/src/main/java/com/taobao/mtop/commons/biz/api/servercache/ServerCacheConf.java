/*
 * Holds one API's server-side cache settings as a mutable bean, identified by its api and v
 * strings. Each field is read and written through its own accessor with no checks, so values are
 * stored exactly as given. getKeyType and setKeyType keep no state and throw on every call.
 */
package com.taobao.mtop.commons.biz.api.servercache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheKeyType;

/**
 * The server cache of an API: its cache key names, how long an answer stays (maxAge, seconds) and
 * where (local, remote). The key type accessors still throw a RuntimeException naming the loading
 * class loader.
 */
public class ServerCacheConf {

    private String api;

    private String v;

    /**
     * The array reference is stored and returned as is, so changes a caller makes to it later show
     * through getKeys; null and empty arrays pass unchanged.
     */
    private String[] keys;

    /**
     * Defaults to 0 when never set; setMaxAge accepts zero and negative values without checking.
     */
    private int maxAge;

    /**
     * May stay null; nothing here requires a local storage.
     */
    private ServerCacheStorage local;

    /**
     * May also stay null independently of local.
     */
    private ServerCacheStorage remote;

    public ServerCacheConf() {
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

    public ClientCacheKeyType getKeyType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * The argument is discarded; no field records a key type.
     */
    public void setKeyType(ClientCacheKeyType keyType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf was loaded by "
                + ServerCacheConf.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String[] getKeys() {
        return keys;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public ServerCacheStorage getLocal() {
        return local;
    }

    public void setLocal(ServerCacheStorage local) {
        this.local = local;
    }

    public ServerCacheStorage getRemote() {
        return remote;
    }

    public void setRemote(ServerCacheStorage remote) {
        this.remote = remote;
    }
}
