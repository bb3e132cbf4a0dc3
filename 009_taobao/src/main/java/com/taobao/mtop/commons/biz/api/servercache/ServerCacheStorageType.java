package com.taobao.mtop.commons.biz.api.servercache;

/**
 * The storages of a server cache: LOCAL in this JVM, TAIR in the key-value store.
 */
public enum ServerCacheStorageType {
    LOCAL(true, ServerCacheStorage.class),
    TAIR(false, TairStorage.class);

    private final boolean local;

    private final Class<? extends ServerCacheStorage> clazz;

    ServerCacheStorageType(boolean local, Class<? extends ServerCacheStorage> clazz) {
        this.local = local;
        this.clazz = clazz;
    }

    public boolean isLocal() {
        return local;
    }

    public Class<? extends ServerCacheStorage> getClazz() {
        return clazz;
    }
}
