/*
 * Mutable holder whose four fields are set and read through plain accessors with no checks; a
 * ClientCacheConf carries one as its app part. Because toString throws, string concatenation or
 * logging of an instance throws too, and getBlock and setBlock neither store nor return anything.
 */
package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * What the client is told of its cache (the Cache-Control fields of, private, kt and ks). The block
 * accessors and toString still throw.
 */
public class ClientCacheAppConf {

    private String of;

    /**
     * Defaults to false, so a new instance is not private until setPrivat(true) is called.
     */
    private boolean privat;

    /**
     * Null until set; otherwise one of EXC, INC or NONE.
     */
    private ClientCacheKeyType keyType;

    /**
     * Held as a single string; nothing here splits or checks it.
     */
    private String keys;

    public ClientCacheAppConf() {
    }

    public String getOf() {
        return of;
    }

    public void setOf(String of) {
        this.of = of;
    }

    public boolean getPrivat() {
        return privat;
    }

    public void setPrivat(boolean priv) {
        this.privat = priv;
    }

    public ClientCacheKeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(ClientCacheKeyType keyType) {
        this.keyType = keyType;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getBlock() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBlock(String block) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
