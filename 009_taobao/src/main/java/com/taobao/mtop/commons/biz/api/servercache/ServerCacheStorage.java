package com.taobao.mtop.commons.biz.api.servercache;

/**
 * Where a server cache keeps its answers: its storage type and, for a local cache, how many
 * entries it holds.
 */
public class ServerCacheStorage {

    protected ServerCacheStorageType storageType;
    protected int size;

    public ServerCacheStorage() {
    }

    public ServerCacheStorageType getStorageType() {
        return storageType;
    }

    public void setStorageType(ServerCacheStorageType storageType) {
        this.storageType = storageType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
