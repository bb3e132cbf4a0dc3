/*
 * Keeps a static registry of local and remote result caches per API version and uses it to read
 * and write cached responses. Configuration events from MtopServerCacheConfRepository, registered
 * in init, create or drop an API's caches through fireServerCacheRegisterTask. Per request,
 * getAndFillCache looks up the local cache and then the remote cache and writes an unexpired hit
 * into the response, while putCache stores a successful output in every cache registered for the
 * API. Remote caches use Tair managers, shared per user name.
 */
package com.taobao.mtop.core.biz.servercache;

import com.alibaba.fastjson.JSON;
import com.taobao.cache.BaseCache;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheClient;
import com.taobao.cache.CacheException;
import com.taobao.cache.Config;
import com.taobao.cache.StrategyEnum;
import com.taobao.mtop.apilifecycle.servercache.MtopServerCacheConfRepository;
import com.taobao.mtop.apilifecycle.servercache.ServerCacheConfProcessor;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.api.servercache.TairStorage;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.tair.TairManager;
import com.taobao.tair.impl.mc.MultiClusterTairManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerCacheService implements ServerCacheConfProcessor {
    protected static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    /**
     * Keyed by the "LOCAL#"/"REMOTE#" names from CacheUtil; static, so all instances share the
     * same registered caches.
     */
    private static final Map<String/* apiV */, Cache> apiKey_cache = new ConcurrentHashMap<String, Cache>();
    /**
     * Reuses one Tair manager per user name. initNewCache reads and fills it inside a synchronized
     * block.
     */
    private static final Map<String, TairManager> TAIR_MANAGER_MAP = new HashMap<String, TairManager>();
    private static TairManager tairForCache;
    private String tairForCacheUserName;
    private int tairForCacheTimeout;

    /**
     * Builds the default Tair manager only when a user name is configured. A failure is only
     * logged, and the service still registers itself, so remote caches without their own user name
     * then fail to initialize.
     */
    public void init() {
        try {
            if (StringUtil.isNotBlank(tairForCacheUserName)) {
                MultiClusterTairManager tair = new MultiClusterTairManager();
                tair.setUserName(tairForCacheUserName);
                if (tairForCacheTimeout > 0) {
                    tair.setTimeout(tairForCacheTimeout);
                }
                tair.init();
                TAIR_MANAGER_MAP.put(tairForCacheUserName, tair);
                tairForCache = tair;
            }
        } catch (Exception e) {
            MtopLoggerFactory.getStartLogger().error("ServerCacheService#init tairForCache err.", e);
        }
        MtopServerCacheConfRepository.setServerCacheConfProcessor(this);
    }

    @Override
    public boolean fireServerCacheRegisterTask(MtopServerCacheConfRepository.ServerCacheRegisterTask task) {
        if (task.online) {
            return initNewCache(task.conf);
        } else {
            return removeCache(task.api, task.v);
        }
    }

    private boolean initNewCache(ServerCacheConf conf) {
        try {
            String[] cacheKeys = CacheUtil.getCacheKey(conf.getApi(), conf.getV());
            Config lf = null;
            Config rf = null;
            if (conf.getLocal() != null) {
                // maxAge is in seconds and becomes milliseconds, e.g. 60 gives 60000; the long
                // literal keeps the product from overflowing int.
                lf = new Config(StrategyEnum.LRU_EXPIRE, true, conf.getLocal().getSize(), conf.getMaxAge() * 1000L);
            }
            if (conf.getRemote() != null) {
                // A remote storage with a user name gets that user's shared manager, created on
                // first use; otherwise the default manager from init is used.
                String userName = ((TairStorage) conf.getRemote()).getUserName();
                TairManager tair;
                if (StringUtil.isNotEmpty(userName)) {
                    synchronized (TAIR_MANAGER_MAP) {
                        tair = TAIR_MANAGER_MAP.get(userName);
                        if (tair == null) {
                            MultiClusterTairManager mtair = new MultiClusterTairManager();
                            mtair.setUserName(userName);
                            mtair.init();
                            tair = mtair;
                            TAIR_MANAGER_MAP.put(userName, mtair);
                        }
                    }
                } else {
                    tair = tairForCache;
                }
                // Returning here registers nothing, not even the local cache, because registration
                // happens only after both configs are built.
                if (tair == null) {
                    MtopLoggerFactory.getStartLogger().error(
                            "ServerCacheService#initNewCache get tairManager failed, config:{}.",
                            new Object[]{JSON.toJSONString(conf)});
                    return false;
                }
                rf = new Config(0, tair, conf.getMaxAge() * 1000L);
            }
            // A put replaces any cache already registered under the same name.
            if (lf != null) {
                apiKey_cache.put(cacheKeys[0], new BaseCache(CacheClient.initCache(lf), true));
            }
            if (rf != null) {
                apiKey_cache.put(cacheKeys[1], new BaseCache(CacheClient.initCache(rf), true));
            }
            return true;
        } catch (Exception e) {
            MtopLoggerFactory.getStartLogger().error("ServerCacheService#initNewCache err.Api:{}",
                    new Object[]{conf.getApi(), e});
            return false;
        }
    }

    /**
     * Always returns true, whether or not any cache was registered.
     */
    private boolean removeCache(String api, String v) {
        String[] cacheKeys = CacheUtil.getCacheKey(api, v);
        Cache removeLocal = apiKey_cache.remove(cacheKeys[0]);
        if (removeLocal != null) {
            LOGGER.warn("ServerCacheService#removeCache removed local cache. {}_{}", new Object[]{api, v});
        }
        Cache removeRemote = apiKey_cache.remove(cacheKeys[1]);
        if (removeRemote != null) {
            LOGGER.warn("ServerCacheService#removeCache removed remote cache. {}_{}", new Object[]{api, v});
        }
        return true;
    }

    /**
     * 拉缓存数据并填充MtopResponse
     */
    public boolean getAndFillCache(ApiContext ac, ServerCacheConf conf) {
        CacheItem cacheItem = getApiCache(ac, conf);
        if (cacheItem == null) {
            return false;
        }
        // The item counts as expired once the request time reaches expireTime, e.g. stored at 1000
        // with maxAge 60 gives 61000, so a request at 61000 misses.
        if (ac.getRequest().getTimeStamp() >= cacheItem.getExpireTime()) {// 过期缓存
            return false;
        }
        ac.getMtopResponse().setBody(cacheItem.getResult());
        return true;
    }

    /**
     * 获取服务端缓存
     */
    private CacheItem getApiCache(ApiContext c, ServerCacheConf conf) {
        try {
            CacheItem cacheItem = null;
            //查询时使用的是带版本号的
            String[] key = CacheUtil.getCacheKey(c.getRequest().getApi(), c.getRequest().getV());
            // One key object serves both lookups and the copy back to the local cache.
            Cache ce = apiKey_cache.get(key[0]);
            ApiCacheKey cak = new ApiCacheKey(c, conf.getKeys());
            if (ce != null) {
                cacheItem = (CacheItem) ce.get(cak);
                if (cacheItem != null) {
                    return cacheItem;
                }
            }
            // Only reached on a local miss or when no local cache exists.
            Cache rce = apiKey_cache.get(key[1]);
            if (rce != null) {
                cacheItem = (CacheItem) rce.get(cak);
            }
            // A remote hit is copied into the local cache so later requests for the same key are
            // served locally.
            if (ce != null && cacheItem != null) {
                ce.put(cak, cacheItem);
            }
            return cacheItem;
        } catch (CacheException e) {
            LOGGER.error("get cache api error ", e);
            return null;
        }
    }

    /**
     * 设置缓存数据
     */
    public void putCache(ApiContext c, ServerCacheConf conf, int maxAge) {
        try {
            String[] key = CacheUtil.getCacheKey(c.getRequest().getApi(), c.getRequest().getV());
            // Failed invocations and blank outputs are never cached.
            if (c.getInvokeResult().isSuccess() && StringUtil.isNotBlank(c.getInvokeResult().getOutput())) {
                ApiCacheKey cak = new ApiCacheKey(c, conf.getKeys());
                CacheItem cacheItem = new CacheItem();
                long lastModifiedTime = c.getRequest().getTimeStamp();
                // A non-positive maxAge argument falls back to the configured maxAge.
                if (maxAge <= 0) {
                    maxAge = conf.getMaxAge();
                }
                cacheItem.setLastModifiedTime(lastModifiedTime);
                // The expiry is an absolute time, request timestamp plus maxAge in milliseconds,
                // checked in getAndFillCache.
                cacheItem.setExpireTime(lastModifiedTime + maxAge * 1000L);
                cacheItem.setResult(c.getInvokeResult().getOutput());
                Cache lc = apiKey_cache.get(key[0]);
                if (lc != null) {
                    lc.put(cak, cacheItem);
                }
                // The same item goes to both caches, so a later remote hit has the same expiry.
                Cache rc = apiKey_cache.get(key[1]);
                if (rc != null) {
                    rc.put(cak, cacheItem);
                }
            }
        } catch (Exception e) {
            LOGGER.error("ServerCacheService#putCache err." + c.getController().getApi() + "_"
                    + c.getController().getV(), e);
        }
    }

    public void setTairForCacheUserName(String tairForCacheUserName) {
        this.tairForCacheUserName = tairForCacheUserName;
    }

    public void setTairForCacheTimeout(int tairForCacheTimeout) {
        this.tairForCacheTimeout = tairForCacheTimeout;
    }

    public Map<String, Object> status() {
        Map<String, Object> statusMap = new HashMap<String, Object>();
        // A cache whose status call throws is logged and left out of the map, and the remaining
        // entries are still reported.
        for (Map.Entry<String, Cache> entry : apiKey_cache.entrySet()) {
            try {
                statusMap.put(entry.getKey(), entry.getValue().status());
            } catch (Exception e) {
                LOGGER.error("ServerCacheService#status err.key:{}", new Object[]{entry.getKey(), e});
            }
        }
        return statusMap;
    }

}
