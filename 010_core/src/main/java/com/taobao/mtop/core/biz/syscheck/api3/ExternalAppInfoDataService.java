/*
 * Looks up external-appkey records for the sign checker, with a process-wide LRU cache with expiry
 * in front of a Tair store. getAppInfo reads the cache first and falls back to Tair namespace 861
 * on a miss. Any non-null result is then cached; failed lookups are not cached, so they reach Tair
 * again every time. The timeout and user-name setters must run before init, because init copies
 * both values into the multi-cluster Tair manager.
 */
package com.taobao.mtop.core.biz.syscheck.api3;

import com.taobao.cache.Cache;
import com.taobao.cache.CacheClient;
import com.taobao.cache.CacheException;
import com.taobao.cache.Config;
import com.taobao.cache.StrategyEnum;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.tair.DataEntry;
import com.taobao.tair.Result;
import com.taobao.tair.TairManager;
import com.taobao.tair.impl.mc.MultiClusterTairManager;
import com.taobao.wireless.mtopplatform.domain.UmengAppSecretWrapper;

/**
 * provide external system appkey app data service, include umeng system and wdm system
 */
public class ExternalAppInfoDataService {

    //tair namespace
    public static final int EXTERNALAPP_TAIR_NAMESPACE = 861;

    // default cache size
    public static final int EXTERNALAPP_CACHE_SIZE = 1024;

    // default cache expire time
    public static final int EXTERNALAPP_CACHE_EXPIRE_TIEM = 5 * 60 * 1000;

    /**
     * This cache is static, so all instances share it. It is built once in the static block; if
     * that fails it stays null, and getAppInfo then goes straight to Tair.
     */
    private static Cache externalAppLRUExpiredCache = null;

    //tair manager
    private TairManager externalAppTairManager = null;

    // tair timeout
    private int tairTimeout;

    // tair username
    private String tairUserName;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    static {
        try {
            // Capacity is EXTERNALAPP_CACHE_SIZE entries and expiry is
            // EXTERNALAPP_CACHE_EXPIRE_TIEM (5 * 60 * 1000 = 300000). put passes the same expiry
            // again for each entry.
            externalAppLRUExpiredCache = CacheClient.initCache(new Config(StrategyEnum.LRU_EXPIRE, true, EXTERNALAPP_CACHE_SIZE,
                    EXTERNALAPP_CACHE_EXPIRE_TIEM));

        } catch (Exception e) {
            LOGGER.error("[ExternalAppInfoDataService] cache init failed", e);
        }
    }

    public void init() {
        // The Tair manager is built unless this JVM property is set to something other than
        // "enable" (any case). When skipped, externalAppTairManager stays null, and each Tair
        // lookup ends in getAppInfoFromTair's catch and returns null.
        String appKeyTairCacheSwitch = System.getProperty("mtop.youmeng-appkey.cache.tair", "enable");
        if (StringUtil.isEqualsIgnoreCase(appKeyTairCacheSwitch, "enable")) {
            initMultiClusterTairManager();
        } else {
            MtopLoggerFactory.getStartLogger().warn("ExternalAppInfoDataService skip the tairManager init,jvm param:" + appKeyTairCacheSwitch);
        }
    }

    private void initMultiClusterTairManager() {
        MultiClusterTairManager multiClusterTairManager = new MultiClusterTairManager();
        //init timeout
        multiClusterTairManager.setTimeout(tairTimeout);
        multiClusterTairManager.setUserName(tairUserName);

        //multiClusterTairManager init
        multiClusterTairManager.init();
        externalAppTairManager = multiClusterTairManager;
    }

    /**
     * get ExternalAppInfo
     */
    public UmengAppSecretWrapper getAppInfo(String appKey) {

        UmengAppSecretWrapper umengAppSecretWrapper = null;

        if (null == externalAppLRUExpiredCache) {
            return getAppInfoFromTair(appKey);
        }

        try {
            // A cache error is logged and treated as a miss.
            umengAppSecretWrapper = (UmengAppSecretWrapper) externalAppLRUExpiredCache.get(appKey);
        } catch (CacheException e) {
            LOGGER.error("[ExternalAppInfoDataService] getAppInfoFromCache failed, appkey:" + appKey, e);
        }

        if (null == umengAppSecretWrapper) {
            umengAppSecretWrapper = getAppInfoFromTair(appKey);
            // Only found records are cached. A null from Tair is returned without caching, so the
            // next call asks Tair again.
            if (null != umengAppSecretWrapper) {
                try {
                    externalAppLRUExpiredCache.put(appKey, umengAppSecretWrapper, EXTERNALAPP_CACHE_EXPIRE_TIEM);
                } catch (CacheException e) {
                    LOGGER.error("[ExternalAppInfoDataService] putAppInfoToCache failed, appkey:" + appKey, e);
                }
            }
        }

        return umengAppSecretWrapper;
    }

    /**
     * get appinfo from tair
     */
    private UmengAppSecretWrapper getAppInfoFromTair(String appKey) {
        Result<DataEntry> rt = null;
        try {
            rt = externalAppTairManager.get(EXTERNALAPP_TAIR_NAMESPACE, appKey);
            // A record counts as found only when the call succeeded and carries a value. The
            // stored value is cast to UmengAppSecretWrapper.
            if (null != rt && rt.isSuccess() && null != rt.getValue()) {
                return (UmengAppSecretWrapper) rt.getValue().getValue();
            }

            // Otherwise the result code is logged when present, and null is returned, just as for
            // an exception.
            if (null != rt && null != rt.getRc()) {
                LOGGER.error("[ExternalAppInfoDataService] getAppInfoFromTair failed, appkey:" + appKey + " errorcode:" + rt.getRc().getCode() + " errormsg:"
                        + rt.getRc().getMessage());
            }

        } catch (Exception e) {
            LOGGER.error("[ExternalAppInfoDataService] getAppInfoFromTair failed, appkey:" + appKey, e);
        }

        return null;
    }

    public void setTairTimeout(int tairTimeout) {
        this.tairTimeout = tairTimeout;
    }

    public void setTairUserName(String tairUserName) {
        this.tairUserName = tairUserName;
    }
}
