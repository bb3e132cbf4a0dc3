/*
 * Holds client-cache configs in a static two-level map shared by every caller in the class loader.
 * The outer key is the lower-cased full API name from ApiUtils, and the inner key is the full name
 * built from app key and app version. The methods are static, so they work even though the
 * constructor throws.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheSvrConf;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client cache configs by api_v (lower-cased), each by appKey_appVersion. The constructor still
 * throws a RuntimeException naming the loading class loader; LOGGER stays null.
 */
public class MtopClientCacheConfRepo {

    /** Mtop统一日志入口 */
    protected static MtopLogger LOGGER = null;

    private static final Map<String, Map<String, ClientCacheConf>> API_CONF_MAPS =
            new ConcurrentHashMap<String, Map<String, ClientCacheConf>>();

    public MtopClientCacheConfRepo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo was loaded by " +
                MtopClientCacheConfRepo.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean registerClientCacheConf(ClientCacheConf conf) {
        ClientCacheSvrConf svrConf = conf.getSvrConf();
        // Lower-cased so register and unregister agree whatever the case of api or version; the
        // inner key is not lower-cased, so app keys stay case-sensitive.
        String apiV = ApiUtils.getApiFullName(svrConf.getApi(), svrConf.getV()).toLowerCase();
        Map<String, ClientCacheConf> apiConfMap = API_CONF_MAPS.get(apiV);
        if (null == apiConfMap) {
            // Using putIfAbsent and then get means two threads registering the same api share one
            // inner map rather than one overwriting the other's.
            API_CONF_MAPS.putIfAbsent(apiV, new ConcurrentHashMap<String, ClientCacheConf>());
            apiConfMap = API_CONF_MAPS.get(apiV);
        }
        // A second config for the same app key and version replaces the first; the method returns
        // true in every case.
        apiConfMap.put(ApiUtils.getApiFullName(svrConf.getAppkey(), svrConf.getAppVersion()), conf);
        return true;
    }

    public static boolean unregisterClientCacheConf(String api, String v, String appKey, String appVersion) {
        Map<String, ClientCacheConf> apiConfMap = API_CONF_MAPS.get(ApiUtils.getApiFullName(api, v).toLowerCase());
        if (null != apiConfMap) {
            // Inner maps emptied here stay in the outer map, and an unknown api or app entry is
            // ignored.
            apiConfMap.remove(ApiUtils.getApiFullName(appKey, appVersion));
        }
        return true;
    }

    /**
     * The key is used as given, so callers must pass the already lower-cased full name; returns
     * the live inner map or null.
     */
    public static Map<String, ClientCacheConf> getApiConfMap(String key) {
        return API_CONF_MAPS.get(key);
    }
}
