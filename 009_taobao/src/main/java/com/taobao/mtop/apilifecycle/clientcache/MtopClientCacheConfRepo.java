package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.Map;

/**
 * Every member except LOGGER throws a RuntimeException naming the loading class loader. LOGGER
 * stays null.
 */
public class MtopClientCacheConfRepo {

    /** Mtop统一日志入口 */
    protected static MtopLogger LOGGER = null;

    /**
     * The static methods need no instance, so a failing constructor alone would not block them.
     * Each one repeats the throw.
     */
    public MtopClientCacheConfRepo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo was loaded by " +
                MtopClientCacheConfRepo.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This never returns true or false. Any conf, including null, throws.
     */
    public static boolean registerClientCacheConf(ClientCacheConf conf) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo was loaded by " +
                MtopClientCacheConfRepo.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * key, id, domain and secret are never read, so no entry is removed.
     */
    public static boolean unregisterClientCacheConf(String key, String id, String domain, String secret) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo was loaded by " +
                MtopClientCacheConfRepo.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is ever returned, not even an empty one, whatever the key.
     */
    public static Map<String, ClientCacheConf> getApiConfMap(String key) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo was loaded by " +
                MtopClientCacheConfRepo.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
