/*
 * Stops requests whose ttid, IP or appKey, as chosen by checkType, is among a configured list of
 * values. The constructor puts each value as a key in a cache built with the LRU_EXPIRE strategy
 * and the given expire. doSysCheck reads the matching request field through getKey and reports a
 * hit when the cache contains it.
 */
package com.taobao.mtop.core.biz.stopservice;

import com.taobao.cache.BaseCache;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheClient;
import com.taobao.cache.Config;
import com.taobao.cache.StrategyEnum;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

public class CommonSysChecker implements SysChecker {
    public Cache        cache;
    private CheckTypeEnum checkType;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /** 
     * @see com.taobao.mtop.core.biz.syscheck.SysChecker#doSysCheck(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    public boolean doSysCheck(ApiContext context) {
        String key = getKey(context);
        // A request without the field, or a checker with a null checkType, is never stopped.
        if (null == key || null == cache) {
            return false;
        }
        try {
            return cache.containsKey(key);
        } catch (Exception e) {
            LOGGER.error("[CommonSysChecker] failed, checkType:" + checkType + ", key:" + key + ", request:"
                         + context.getRequest().summary(), e);
            return false;
        }
    }

    /** 
     * 构造函数，初始化缓存中的对应关系
     */
    public CommonSysChecker(String[] values, long expire, CheckTypeEnum checkType) throws Exception {
        this.checkType = checkType;
        Config cf = new Config(StrategyEnum.LRU_EXPIRE, false, 256, expire);
        this.cache = new BaseCache(CacheClient.initCache(cf), false);
        if (cache != null) {
            for (String value : values) {
                // Only the presence of the key matters. The same string is stored as the value,
                // and duplicate values just overwrite each other.
                cache.put(value, value);
            }
        }
    }

    /** 
     * 获得请求中的key，用来进行剔除(如appKey,ttid)
     */
    private String getKey(ApiContext context) {
        String key = null;
        if (null == checkType) {
            return key;
        }
        switch (checkType) {
            case TTID:
                key = context.getRequest().getTtid();
                break;
            case IP:
                key = context.getRequest().getIp();
                break;
            case APPKEY:
                key = context.getRequest().getAppKey();
                break;
        }
        return key;
    }
}
