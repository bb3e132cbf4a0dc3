/*
 * Decides for each request whether its api and version pair is stopped. It uses a cache, filled at
 * construction, that maps the CommonUtil.getApiV key of each configured api and v to a valve. A
 * request whose key is present is stopped when CommonUtil.mod100Rand of its timestamp is below
 * that valve. Absent keys and cache errors let the request through.
 */
package com.taobao.mtop.core.biz.stopservice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.cache.BaseCache;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheClient;
import com.taobao.cache.CacheException;
import com.taobao.cache.Config;
import com.taobao.cache.StrategyEnum;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.CommonUtil;

/** 
 * 接口名级别的流控（API-V模式）
 */
public class ApiAndVSysChecker implements SysChecker {
    private Cache                 cache;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /** 
     * @see com.taobao.mtop.core.biz.syscheck.SysChecker#doSysCheck(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    public boolean doSysCheck(ApiContext context) {
        String apiV = context.getController().getApiV();
        try {
            // The stored value is the long valve put by the constructor, hence the Long cast
            // below.
            Object valve = null == cache ? null : cache.get(apiV);
            if (null == valve) {
                return false;
            }
            // For example, with valve 30 a draw of 25 stops the request, while a draw of 30 or
            // more does not.
            return CommonUtil.mod100Rand(context.getRequest().getTimeStamp()) < (Long) valve;
        } catch (CacheException e) {
            LOGGER.error("[ApiAndVSysChecker] failed, apiV:" + apiV + ", request:"
                         + context.getRequest().summary(), e);
        }
        return false;
    }

    /** 
     * 构造方法，通过一个JSONArray初始化对照关系
     */
    public ApiAndVSysChecker(JSONArray apisJSONArray, long expire) throws Exception {
        // Entries use the LRU_EXPIRE strategy and the caller's expire. ApiStopService sets expire
        // to the time left until its checkTime, or to its default.
        Config config = new Config(StrategyEnum.LRU_EXPIRE, false, 256, expire);
        cache = new BaseCache(CacheClient.initCache(config), false);
        if (null != cache) {
            for (int i = 0; i < apisJSONArray.size(); i++) {
                JSONObject apiJsonObject = apisJSONArray.getJSONObject(i);
                // Entries are not validated here; ApiStopService asserts api, v and the valve
                // range before constructing this.
                String api = apiJsonObject.getString("api").trim();
                String v = apiJsonObject.getString("v").trim();
                long valve = apiJsonObject.getLongValue("valve");
                cache.put(CommonUtil.getApiV(api, v), valve);
            }
        }
    }
}
