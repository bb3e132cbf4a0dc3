/*
 * Holds process-wide switches in static volatile fields that RmbService reads directly. Class
 * loading runs setDefaultValue, which pulls each config key through DiamondUtil and parses it into
 * its field. addListener then registers one Diamond listener per key, and each listener reparses
 * pushed content with the same helper. Every update replaces the field with a newly built object
 * or value instead of changing it in place. A missing config keeps the current value, except that
 * the two maps become empty and mtee3FlowPercent becomes 0.
 */
package com.taobao.mtee.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtee.bean.BaseFlowControlBean;
import com.taobao.mtee.bean.TotalFlowControlBean;
import com.taobao.mtee.rmb.RmbErrorEnum;
import com.taobao.mtee.rmb.RmbResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseSwitch {
    private static Logger LOGGER = LoggerFactory.getLogger(BaseSwitch.class);
    /**
     * Keyed by asac; RmbService returns the mapped result when the remote call throws for that
     * asac.
     */
    public static volatile Map<String, RmbResult> activityInvokeMteeExceptionMap = new HashMap<String, RmbResult>();
    public static volatile TotalFlowControlBean totalFlowControlBean = new TotalFlowControlBean("off");
    public static volatile Map<String, BaseFlowControlBean> activityFlowControlBeanMap = new HashMap<String, BaseFlowControlBean>();
    /**
     * Returned by RmbService when the remote call gives null. Both default results start as isSafe
     * true with level -1 and change only when a config is parsed.
     */
    public static volatile RmbResult defaultResultWithNullResult = RmbResult.defaultResult(true, -1, RmbErrorEnum.SERVER_MTEE_RETURN_NULL);
    public static volatile RmbResult defaultResultWithUnknownMteeResult = RmbResult.defaultResult(true, -1, RmbErrorEnum.SERVER_MTEE_RETURN_UNKNOWN);
    public static volatile boolean isClientLogUpload = false;
    public static volatile boolean isLogEnable = false;
    public static volatile int mtee3FlowPercent = 0;
    // mtee
    public static volatile String mteeUrl = "http://rule-admin.example/request.do";
    public static volatile String mteeEvenCode = "__system_service";
    public static volatile String mteeScriptKeys = "2572";
    public static volatile int mteePeriod = 30;
    public static volatile String mteeHttpUrl = "http://risk-center.example/request.do";
    public static volatile String mtee3HttpUrl = "http://event-gateway.example/event.htm";

    static {
        // The try means a failing parser only logs and the class still loads. Fields after the
        // failing key keep their initial values, because setDefaultValue stops at the exception.
        try {
            setDefaultValue();
        } catch (Exception e) {
            LOGGER.error("BaseSwitch load default value error", e);
        }
        // Listeners are registered even when loading the defaults failed, so later pushes can
        // still set the fields.
        addListener();
    }

    private static void setDefaultValue() {
        String mteeStr = DiamondUtil.getStrFromDiamond("jaq.sdk.construct.param");
        assemMteeStr(mteeStr);
        String activityInvokeMteeExceptionStr = DiamondUtil.getStrFromDiamond("rmb.common.activity.invoke.exception");
        activityInvokeMteeExceptionMap = assemActivityInvokeMteeException(activityInvokeMteeExceptionStr);
        String totalFlowControlStr = DiamondUtil.getStrFromDiamond("rmb.common.flow.control.total.switch");
        totalFlowControlBean = assemTotalFlowControl(totalFlowControlStr);
        String activityFlowControlStr = DiamondUtil.getStrFromDiamond("rmb.common.flow.control.activity.switch");
        activityFlowControlBeanMap = assemActivityFlowControl(activityFlowControlStr);
        String isLogEnableStr = DiamondUtil.getStrFromDiamond("rmb.common.log.enable");
        isLogEnable = setIsLogEnable(isLogEnableStr, isLogEnable);
        String defaultResultWithNullResultStr = DiamondUtil.getStrFromDiamond("rmb.common.result.with.null.result.from.mtee");
        defaultResultWithNullResult = assemRmbResult(defaultResultWithNullResultStr, defaultResultWithNullResult, RmbErrorEnum.SERVER_MTEE_RETURN_NULL);
        String defaultResultWithInvalidMteeResultStr = DiamondUtil.getStrFromDiamond("rmb.common.result.with.invalid.mtee.result");
        defaultResultWithUnknownMteeResult = assemRmbResult(defaultResultWithInvalidMteeResultStr, defaultResultWithUnknownMteeResult, RmbErrorEnum.SERVER_MTEE_RETURN_UNKNOWN);
        String isUploadStr = DiamondUtil.getStrFromDiamond("rmb.common.is.client.log.upload");
        isClientLogUpload = setIsLogEnable(isUploadStr, isClientLogUpload);
        String mtee3FlowPercentStr = DiamondUtil.getStrFromDiamond("rmb.activity.mtee3.flow.percent");
        mtee3FlowPercent = setMtee3FlowPercent(mtee3FlowPercentStr, 0);
    }

    /**
     * A null string changes nothing. All values are read before any assignment, so a parse failure
     * leaves all six fields unchanged, while a string key absent from the JSON sets its field to
     * null.
     */
    private static void assemMteeStr(String mteeStr) {
        if (mteeStr != null) {
            JSONObject json = JSON.parseObject(mteeStr);
            String url = json.getString("url");
            String evenCode = json.getString("evenCode");
            String scriptKeys = json.getString("scriptKeys");
            int period = json.getInteger("period");
            String httpUrl = json.getString("httpUrl");
            String mtee3Url = json.getString("mtee3HttpUrl");
            mteeUrl = url;
            mteeEvenCode = evenCode;
            mteeScriptKeys = scriptKeys;
            mteePeriod = period;
            mteeHttpUrl = httpUrl;
            mtee3HttpUrl = mtee3Url;
        }
    }

    /**
     * Each listener logs the pushed content and reparses it with the helper used at load time, all
     * in group fmac. The log and default-result listeners pass the current value as the fallback,
     * so a null push keeps it.
     */
    private static void addListener() {
        Diamond.addListener("jaq.sdk.construct.param", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "jaq.sdk.construct.param");
                assemMteeStr(configInfo);
            }
        });
        Diamond.addListener("rmb.activity.mtee3.flow.percent", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.activity.mtee3.flow.percent");
                mtee3FlowPercent = setMtee3FlowPercent(configInfo, 0);
            }
        });
        Diamond.addListener("rmb.common.activity.invoke.exception", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.activity.invoke.exception");
                activityInvokeMteeExceptionMap = assemActivityInvokeMteeException(configInfo);
            }
        });
        Diamond.addListener("rmb.common.flow.control.total.switch", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.flow.control.total.switch");
                totalFlowControlBean = assemTotalFlowControl(configInfo);
            }
        });
        Diamond.addListener("rmb.common.flow.control.activity.switch", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.flow.control.activity.switch");
                activityFlowControlBeanMap = assemActivityFlowControl(configInfo);
            }
        });
        Diamond.addListener("rmb.common.log.enable", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.log.enable");
                isLogEnable = setIsLogEnable(configInfo, isLogEnable);
            }
        });
        Diamond.addListener("rmb.common.result.with.null.result.from.mtee", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.result.with.null.result.from.mtee");
                defaultResultWithNullResult = assemRmbResult(configInfo, defaultResultWithNullResult, RmbErrorEnum.SERVER_MTEE_RETURN_NULL);
            }
        });
        Diamond.addListener("rmb.common.result.with.invalid.mtee.result", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.result.with.invalid.mtee.result");
                defaultResultWithUnknownMteeResult = assemRmbResult(configInfo, defaultResultWithUnknownMteeResult, RmbErrorEnum.SERVER_MTEE_RETURN_UNKNOWN);
            }
        });
        Diamond.addListener("rmb.common.is.client.log.upload", "fmac", new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                LOGGER.info("DiamondLisener dataId, {}, content:\n" + configInfo + "\n", "rmb.common.is.client.log.upload");
                isClientLogUpload = setIsLogEnable(configInfo, isClientLogUpload);
            }
        });
    }

    /**
     * Null keeps the given current value. Otherwise only "true", in any letter case, gives true,
     * so "1" or "yes" turn the switch off.
     */
    private static boolean setIsLogEnable(String isLogEnableStr, boolean isLogEnable) {
        return isLogEnableStr != null ? Boolean.parseBoolean(isLogEnableStr) : isLogEnable;
    }

    /**
     * Null gives defaultValue, which every caller passes as 0, so a null push resets the percent
     * to 0. Text that is not an integer throws NumberFormatException.
     */
    private static int setMtee3FlowPercent(String mtee3FlowPercentStr, int defaultValue) {
        return mtee3FlowPercentStr != null ? Integer.parseInt(mtee3FlowPercentStr) : defaultValue;
    }

    /**
     * Builds a fresh result from JSON such as {"isSafe":false,"level":3}, giving
     * defaultResult(false, 3, rmbErrorEnum). A null string returns defaultResult unchanged, which
     * assemFlowControl passes as null.
     */
    protected static RmbResult assemRmbResult(String current, RmbResult defaultResult, RmbErrorEnum rmbErrorEnum) {
        if (current != null) {
            JSONObject json = JSON.parseObject(current);
            return RmbResult.defaultResult(json.getBoolean("isSafe"), json.getInteger("level"), rmbErrorEnum);
        } else {
            return defaultResult;
        }
    }

    /**
     * With config present, the percent and result come from assemFlowControl, and flowControlOpen
     * is read as a string.
     */
    private static TotalFlowControlBean assemTotalFlowControl(String totalFlowControlStr) {
        // no config: keep the current bean
        if (totalFlowControlStr == null) {
            return totalFlowControlBean;
        }
        JSONObject json = JSON.parseObject(totalFlowControlStr);
        // The cast holds because assemFlowControl always builds a TotalFlowControlBean.
        TotalFlowControlBean bean = (TotalFlowControlBean) assemFlowControl(json, RmbErrorEnum.SERVER_FLOW_CONTROL);
        bean.setFlowControlOpen(json.getString("flowControlOpen"));
        return bean;
    }

    /**
     * Used for both the total switch and each activity entry, so activity beans are
     * TotalFlowControlBean instances too. A missing result key leaves the bean's RmbResult null.
     */
    private static BaseFlowControlBean assemFlowControl(JSONObject json, RmbErrorEnum rmbErrorEnum) {
        TotalFlowControlBean bean = new TotalFlowControlBean();
        bean.setPercent(json.getInteger("percent"));
        bean.setRmbResult(assemRmbResult(json.getString("result"), null, rmbErrorEnum));
        return bean;
    }

    /**
     * Maps each top-level key, an asac, to a bean built from its JSON object value. A null string
     * gives an empty map, which clears all activity overrides once assigned.
     */
    private static Map<String, BaseFlowControlBean> assemActivityFlowControl(String str) {
        Map<String, BaseFlowControlBean> map = new HashMap<String, BaseFlowControlBean>();
        if (str == null) {
            return map;
        }
        JSONObject json = JSON.parseObject(str);
        Set<Map.Entry<String, Object>> set = json.entrySet();
        for (Map.Entry<String, Object> entry : set) {
            String asac = entry.getKey();
            JSONObject retJson = (JSONObject) entry.getValue();
            BaseFlowControlBean bean = assemFlowControl(retJson, RmbErrorEnum.ACTIVITY_FLOW_CONTROL);
            map.put(asac, bean);
        }
        return map;
    }

    /**
     * Each value is read through String.valueOf, so true and "true" both mean safe and anything
     * else means unsafe. For example, {"A":true,"B":0} maps A to isSafe true and B to false, both
     * at level -1.
     */
    private static Map<String, RmbResult> assemActivityInvokeMteeException(String str) {
        Map<String, RmbResult> map = new HashMap<String, RmbResult>();
        if (str == null) {
            return map;
        }
        JSONObject json = JSON.parseObject(str);
        Set<Map.Entry<String, Object>> set = json.entrySet();
        for (Map.Entry<String, Object> entry : set) {
            String asac = entry.getKey();
            boolean isSafe = Boolean.parseBoolean(String.valueOf(entry.getValue()));
            RmbResult ret = RmbResult.defaultResult(isSafe, -1, RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION);
            map.put(asac, ret);
        }
        return map;
    }
}
