/*
 * Reroutes matching API calls to a replacement API according to rules pushed through Diamond.
 * initConfig registers the listener, but only on runtime mtop. handleDiamondMessage parses each
 * pushed JSON array into BypassRule instances via BypassRuleFactory, keyed by apiV. doBypass looks
 * up the incoming request's apiV in that map and delegates to the matching rule. The map is shared
 * between the listener thread and request threads, and it is only ever replaced as a whole, never
 * edited in place.
 */
package com.taobao.mtop.core.biz.bypass;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.common.util.LangUtil;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * BypassRule服务,用于Api的旁路
 * 
 */
public final class ByPassRuleService {
    private static final MtopLogger      LOGGER         =
            MtopLoggerFactory.getStartLogger();

    /**
     * Volatile so request threads see a newly swapped map at once; until the first valid push it
     * is empty and doBypass returns false.
     */
    private static volatile Map<String, BypassRule> bypassRules = new HashMap<String, BypassRule>();


    public static final boolean doBypass(ApiContext context) {
        try {
            if (LangUtil.isEmpty(bypassRules)) {
                return false;
            }

            ApiRequest request = context.getRequest();
            // The key is built from the request's own api and v with the same CommonUtil.getApiV
            // used when the rules were loaded, so both sides share one key format.
            String apiV = CommonUtil.getApiV(request.getApi(), request.getV());
            if (!bypassRules.containsKey(apiV)) {
                return false;
            }

            return bypassRules.get(apiV).doBypass(context);

        } catch (Exception e) {
            // Any failure, including one inside the rule, is logged and the request proceeds as
            // not bypassed.
            LOGGER.error("[ByPassRuleService] bypass failed, request:" + context.getRequest().summary(), e);
        }

        return false;
    }


    public static final void initConfig() {
        // only runtime mtop need subscribe this key
        if (GlobalConstant.isRuntimeMtop()) {
            Diamond.addListener("com.taobao.mtop.bypass", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
                @Override
                public Executor getExecutor() {
                    return null;
                }


                @Override
                public void receiveConfigInfo(String message) {
                    handleDiamondMessage(message);
                }
            });
        }
    }


    private static void handleDiamondMessage(String message) {
        // Rules go into a fresh map that is published only after every entry succeeds; one bad
        // entry throws, the catch logs it and the previous rules stay in force.
        Map<String, BypassRule> bypassRulesTmp = new HashMap<String, BypassRule>();
        try {

            JSONArray jsonArray = FastJSONUtil.parseJSONArray(message);
            // Unparseable config also leaves the old rules untouched.
            if (null == jsonArray) {
                LOGGER.error("[ByPassRuleService] toJson failed, config:" + message);
                return;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject bypassJsonObject = jsonArray.getJSONObject(i);

                String api = bypassJsonObject.getString("api");
                String v = bypassJsonObject.getString("v");
                String newApi = bypassJsonObject.getString("newApi");
                String newV = bypassJsonObject.getString("newV");
                String ruleType = bypassJsonObject.getString("ruleType");
                JSONObject ruleConfig = bypassJsonObject.getJSONObject("ruleConfig");

                Assert.notBlank(api, "api can not be blank");
                Assert.notBlank(v, "v can not be blank");
                Assert.notBlank(newApi, "newApi can not be blank");
                Assert.notBlank(newV, "newV can not be blank");
                Assert.notBlank(ruleType, "ruleType can not be blank");
                Assert.notNull(ruleConfig, "ruleConfig can not be null");

                BypassRule bypassRule = BypassRuleFactory.getBypassRule(ruleType, ruleConfig, newApi, newV);
                Assert.notNull(bypassRule, "bypassRule create failed");

                // A later entry with the same api and v replaces an earlier one.
                bypassRulesTmp.put(CommonUtil.getApiV(api, v), bypassRule);
            }

            bypassRules = bypassRulesTmp;
            LOGGER.error("[ByPassRuleService] update config, config:" + message + ", bypassRules:" + FastJSONUtil.toJSONString(bypassRules));

        } catch (Exception e) {
            LOGGER.error("[ByPassRuleService] update config failed, config:" + message, e);
        }
    }


    private ByPassRuleService() {

    }

}
