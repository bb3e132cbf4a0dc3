/*
 * Holds the current list of stop checkers built from the Diamond config "com.taobao.mtop.stopapi"
 * and tells callers whether a request must be stopped. initConfig registers the listener, and each
 * pushed payload goes through handleDiamondMessage. That method parses the JSON into appkey, ttid,
 * ip, api-version and compose checkers, then swaps them in together with the HTTP status to use.
 * shouldControl reads the volatile list on every request; a published list is never modified,
 * because each update builds and assigns a new one.
 */
package com.taobao.mtop.core.biz.stopservice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.DateUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiStopService {
    /**
     * This status is set on stopped gateway responses; the config may only choose 200 or 420.
     */
    private static volatile HttpStatus        STOP_SERVICE_HTTP_STATUS_CODE = HttpStatus.OK;
    /**
     * Default lifetime of cache entries in milliseconds: 172800000 is 48 hours. It is used when no
     * future checkTime is given.
     */
    private static final long                 DEFAULT_EXPIRED_TIME          = 172800000L;

    private static final MtopLogger LOGGER                        = MtopLoggerFactory.getStartLogger();

    /**
     * Starts empty, so nothing is stopped until a config has been handled.
     */
    private static volatile List<SysChecker>  sysChecks                     = Collections.emptyList();

    /**
     * 是否需要被接口限流 
     */
    public static final boolean shouldControl(ApiContext context) {
        // Checkers are tried in the order handleDiamondMessage added them: appkeys, ttids, ips,
        // apilist, then each compose item. The first match ends the loop.
        for (SysChecker sysChecker : sysChecks) {
            if (sysChecker.doSysCheck(context)) {
                EntranceType entrance = context.getRequest().getEntranceType();
                // Only GW and GW_5 entrances get the configured status code. Other entrances are
                // still reported as stopped, but their response status is left untouched.
                if (EntranceType.GW == entrance || EntranceType.GW_5 == entrance) {
                    context.getMtopResponse().setStatusCode(STOP_SERVICE_HTTP_STATUS_CODE);
                }
                return true;
            }
        }
        return false;
    }

    /** 
     * 注册diamond监听器，获取下线策略本地内存缓存
     */
    public static final void initConfig() {
        // This only registers the listener; the checker list is built when the listener hands a
        // config to handleDiamondMessage.
        Diamond.addListener("com.taobao.mtop.stopapi", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
            public Executor getExecutor() {
                return null;
            }

            public void receiveConfigInfo(String config) {
                handleDiamondMessage(config);
            }
        });
    }

    /** 
     * 处理diamond推送的配置数据
     */
    private static final void handleDiamondMessage(String config) {
        // A blank payload switches all stopping off but keeps the last status code.
        if (StringUtil.isBlank(config)) {
            sysChecks = Collections.emptyList();
            LOGGER.info("[ApiStopService] blank config, config:" + config);
            return;
        }
        JSONObject jsonObject = FastJSONUtil.parseJSONObject(config);
        // Unparseable JSON is logged, and the previous checkers stay active.
        if (null == jsonObject) {
            LOGGER.error("[ApiStopService] invalid json config, config:" + config);
            return;
        }
        HttpStatus httpStatus = HttpStatus.OK;
        List<SysChecker> sysChecksTmp = new ArrayList<SysChecker>();
        long expiredTime = DEFAULT_EXPIRED_TIME;
        // Any assertion or parse failure in this block jumps to the catch before the final
        // assignments. A bad config therefore leaves the old checkers and status in place.
        try {
            // 检查是否需要设置httpStatus（默认200）
            if (null != jsonObject.get("httpStatus")) {
                // A value other than 200 or 420 fails the assertion and rejects the whole config.
                httpStatus = HttpStatus.valueOf(jsonObject.getIntValue("httpStatus"));
                Assert.assertTrue(HttpStatus.OK == httpStatus || HttpStatus.TRAFFIC_LIMIT == httpStatus,
                    "httpStatus can only be 200 or 420");
            }

            // 检查是否需要设置过期时间
            if (null != jsonObject.get("checkTime")) {
                long checkTime = DateUtil.string2Time(jsonObject.getString("checkTime").trim());
                Assert.assertTrue(checkTime > 0, "checkTime should be > 0");
                // A checkTime in the past keeps the default. For example, a checkTime two hours
                // ahead gives an expiredTime of 7200000.
                if (System.currentTimeMillis() < checkTime) {
                    expiredTime = checkTime - System.currentTimeMillis();
                }
            }

            // 获得appkeys
            String appkeysStr = jsonObject.getString("appkeys");
            if (StringUtil.isNotBlank(appkeysStr)) {
                String[] appkeys = StringUtil.trimAndRemoveBlank(appkeysStr.split(","));
                // Each non-blank list becomes one checker, and all of them share the same
                // expiredTime.
                sysChecksTmp.add(new CommonSysChecker(appkeys, expiredTime, CheckTypeEnum.APPKEY));
            }

            // 获得ttids
            String ttidsStr = jsonObject.getString("ttids");
            if (StringUtil.isNotBlank(ttidsStr)) {
                String[] ttids = StringUtil.trimAndRemoveBlank(ttidsStr.split(","));
                sysChecksTmp.add(new CommonSysChecker(ttids, expiredTime, CheckTypeEnum.TTID));
            }

            // 获得ips
            String ipsStr = jsonObject.getString("ips");
            if (StringUtil.isNotBlank(ipsStr)) {
                String[] ips = StringUtil.trimAndRemoveBlank(ipsStr.split(","));
                sysChecksTmp.add(new CommonSysChecker(ips, expiredTime, CheckTypeEnum.IP));
            }

            // 获得接口下线基础数据（apikey-valve）
            JSONArray apisJSONArray = jsonObject.getJSONArray("apilist");
            if (null != apisJSONArray && apisJSONArray.size() > 0) {
                for (int i = 0; i < apisJSONArray.size(); i++) {
                    JSONObject apiJsonObject = apisJSONArray.getJSONObject(i);
                    // A missing api or v makes trim throw, which rejects the whole config just as
                    // the assertions below do.
                    String api = apiJsonObject.getString("api").trim();
                    String v = apiJsonObject.getString("v").trim();
                    long valve = apiJsonObject.getLongValue("valve");
                    Assert.notBlank(api, "api should be not blank");
                    Assert.notBlank(v, "v should be not blank");
                    // Every entry is validated before one ApiAndVSysChecker is built for the whole
                    // array.
                    Assert.assertTrue(valve >= 0 && valve <= 100, "valve should be >= 0 and <= 100");
                }
                sysChecksTmp.add(new ApiAndVSysChecker(apisJSONArray, expiredTime));
            }

            // 获得组合数据，所有动态属性都命中时再按valve比例下线
            JSONArray composeJSONArray = jsonObject.getJSONArray("compose");
            if (null != composeJSONArray && composeJSONArray.size() > 0) {
                for (int i = 0; i < composeJSONArray.size(); i++) {
                    JSONObject composeItemJSONObject = composeJSONArray.getJSONObject(i);
                    // 检查是否有valve字段，默认100
                    long valve = 100;
                    if (null != composeItemJSONObject.get("valve")) {
                        valve = composeItemJSONObject.getLongValue("valve");
                        Assert.assertTrue(valve > 0 && valve <= 100, "valve should be > 0 and <= 100");
                    }

                    // 获得动态属性挡板字段
                    JSONArray dynamicJsonArray = composeItemJSONObject.getJSONArray("dynamic");
                    Assert.assertTrue(dynamicJsonArray != null && dynamicJsonArray.size() > 0,
                        "dynamic can not be empty");
                    // Each compose item becomes its own checker, so any single item matching stops
                    // the request.
                    sysChecksTmp.add(new ComposeSysChecker(dynamicJsonArray, expiredTime, valve));
                }
            }

            // The list is published before the status, and both are written only after every
            // section has parsed.
            sysChecks = sysChecksTmp;
            STOP_SERVICE_HTTP_STATUS_CODE = httpStatus;
            LOGGER.warn("update success, config:" + config + ", memoryConfig:"+FastJSONUtil.toJSONString(sysChecks)+", httpStatus:"+STOP_SERVICE_HTTP_STATUS_CODE+", expiredTime:"+expiredTime);
        } catch (Exception e) {
            LOGGER.error("update failed, config:" + config, e);
        }
    }

    private ApiStopService() {
    }
}
