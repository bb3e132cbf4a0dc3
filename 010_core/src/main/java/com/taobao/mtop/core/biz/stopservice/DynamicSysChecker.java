/*
 * Matches one named request property against a comma-separated value list, with each value mapped
 * to a valve in an expiring cache. The constructor turns the property into a getter name and
 * resolves it on ApiRequest, or on ClientInfo if that lookup fails. If neither has the getter,
 * method stays null and the value is read from the request's data map by property name. doSysCheck
 * stops the request when the value read is a cached key and CommonUtil.mod100Rand of the timestamp
 * is below that key's valve.
 */
package com.taobao.mtop.core.biz.stopservice;

import com.taobao.cache.BaseCache;
import com.taobao.cache.Cache;
import com.taobao.cache.CacheClient;
import com.taobao.cache.Config;
import com.taobao.cache.StrategyEnum;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ClientInfo;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.CommonUtil;

import java.lang.reflect.Method;

/** 
 * 动态的property的VALUE挡板，通过反射调用请求中对应属性的getter进行判断
 */
public class DynamicSysChecker implements SysChecker {
    public Cache        cache;
    private Method      method;
    private static final String GET                    = "get";
    /**
     * True when the getter was resolved on ClientInfo, so doSysCheck invokes it on
     * request.getClientInfo().
     */
    private boolean             propertyFromClientInfo = false;
    /**
     * Used as the data map key only when no getter was resolved.
     */
    private String              propertyKey            = null;

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /** 
     * 构造函数，初始化缓存中的对应关系
     */
    public DynamicSysChecker(String property, String values, long expire, long valve) {
        // For example, property "ttid" gives "getTtid".
        String mehtodName = GET + StringUtil.capitalize(property);
        propertyKey = property;
        try {
            Config config = new Config(StrategyEnum.LRU_EXPIRE, false, 256, expire);
            cache = new BaseCache(CacheClient.initCache(config), false);
            if (cache != null) {
                // Blank items are skipped and the rest are trimmed, so "a, ,b" caches a and b.
                String[] valueArray = values.split(",");
                for (String value : valueArray) {
                    if (StringUtil.isNotBlank(value)) {
                        cache.put(value.trim(), valve);
                    }
                }
            }
            // This runs after the cache is filled. A NoSuchMethodException here leads to the
            // ClientInfo attempt in the catch.
            method = ApiRequest.class.getMethod(mehtodName);
        } catch (Exception e) {
            LOGGER.error("[DynamicSysChecker] init failed, property:" + property + ", values:" + values + ", expire:"
                         + expire + ", valve:" + valve, e);
            try {
                if (null == method) {
                    method = ClientInfo.class.getMethod(mehtodName);
                }
                propertyFromClientInfo = true;
            } catch (Exception clientInfoEx) {
                LOGGER.error(
                    "[DynamicSysChecker] init failed, property:" + property + ", values:" + values + ", expire:"
                            + expire + ", valve:" + valve, clientInfoEx);
            }
        }
    }

    /** 
     * @see com.taobao.mtop.core.biz.syscheck.SysChecker#doSysCheck(com.taobao.mtop.commons.biz.domain.api.ApiContext)
     */
    public boolean doSysCheck(ApiContext context) {
        try {
            ApiRequest request = context.getRequest();
            // Without a getter, the property is looked up by name in the request's data map.
            if (null == method) {
                // 尝试从请求参数中获取属性值
                return null != cache && cache.containsKey(request.getDataMap().get(propertyKey))
                       && CommonUtil.mod100Rand(request.getTimeStamp()) < (Long) cache.get(request.getDataMap().get(propertyKey));
            }

            Object object = request;
            if (propertyFromClientInfo) {
                object = request.getClientInfo();
            }
            if (null == object || null == cache) {
                return false;
            }
            // The getter must return a String. Any other type fails the cast and, like any
            // exception here, counts as no match.
            String value = (String) method.invoke(object);
            return cache.containsKey(value)
                   && CommonUtil.mod100Rand(request.getTimeStamp()) < (Long) cache.get(value);
        } catch (Exception e) {
            LOGGER.error("[DynamicSysChecker] doCheck failed" + e);
        }
        return false;
    }
}
