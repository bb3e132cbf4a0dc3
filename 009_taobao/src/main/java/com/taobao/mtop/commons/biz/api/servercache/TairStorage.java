package com.taobao.mtop.commons.biz.api.servercache;

/**
 * Adds a userName accessor pair on top of the inherited storage type and size.
 */
public class TairStorage extends ServerCacheStorage {

    public TairStorage() {
        // Java requires super() first. Here it runs the base constructor, which throws.
        super();
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.TairStorage was loaded by "
                + TairStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String getUserName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.TairStorage was loaded by "
                + TairStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * The userName argument is neither checked nor stored, because the call throws.
     */
    public void setUserName(String userName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.servercache.TairStorage was loaded by "
                + TairStorage.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}
