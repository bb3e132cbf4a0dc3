package com.taobao.mtop.commons.biz.api.servercache;

/**
 * This is the base for storage settings. Its constructor throws, so every subclass constructor
 * fails at its super call.
 */
public class ServerCacheStorage {

    /**
     * These protected fields are never assigned. The constructor throws before anything could set
     * them, and the accessors below throw rather than read them.
     */
    protected ServerCacheStorageType storageType;
    protected int size;

    /**
     * A subclass calling super() meets this exception first, so the message it raises names
     * ServerCacheStorage.
     */
    public ServerCacheStorage() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage was loaded by "
                + ServerCacheStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public ServerCacheStorageType getStorageType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage was loaded by "
                + ServerCacheStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setStorageType(ServerCacheStorageType storageType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage was loaded by "
                + ServerCacheStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public int getSize() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage was loaded by "
                + ServerCacheStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * Any size, zero or negative included, ends in the same exception. Nothing is validated or
     * stored.
     */
    public void setSize(int size) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage was loaded by "
                + ServerCacheStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
