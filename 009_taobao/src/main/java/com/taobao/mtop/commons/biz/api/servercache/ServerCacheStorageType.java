package com.taobao.mtop.commons.biz.api.servercache;

/**
 * The lone semicolon declares an enum with no constants, so values() is empty and valueOf throws
 * IllegalArgumentException for every name.
 */
public enum ServerCacheStorageType {
    ;

    /**
     * With no constants there is no receiver for this method.
     */
    public boolean isLocal() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorageType was loaded by "
                + ServerCacheStorageType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public Class<? extends ServerCacheStorage> getClazz() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorageType was loaded by "
                + ServerCacheStorageType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
