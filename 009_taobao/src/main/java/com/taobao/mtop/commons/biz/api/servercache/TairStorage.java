package com.taobao.mtop.commons.biz.api.servercache;

/**
 * A remote cache in the key-value store: the store's user name on top of the inherited storage
 * type and size.
 */
public class TairStorage extends ServerCacheStorage {

    private String userName;

    public TairStorage() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
