package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * The constructor throws, so no instance of this class can exist. Every getter, setter and
 * toString below is therefore unreachable through this class and only fixes the signatures callers
 * compile against.
 */
public class ClientCacheAppConf {

    public ClientCacheAppConf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getOf() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOf(String of) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getter uses the get prefix rather than is. java.beans introspection still pairs
     * getPrivat and setPrivat as a boolean property named "privat".
     */
    public boolean getPrivat() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPrivat(boolean priv) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ClientCacheKeyType getKeyType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setKeyType(ClientCacheKeyType keyType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getKeys() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setKeys(String keys) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getBlock() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBlock(String block) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString throws, implicit string conversion of an instance would raise instead of
     * printing. This covers concatenation and logging.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.clientcache.ClientCacheAppConf was loaded by "+ClientCacheAppConf.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
