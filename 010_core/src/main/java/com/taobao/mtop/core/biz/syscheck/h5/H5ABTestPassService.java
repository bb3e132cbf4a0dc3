/*
 * Decides whether an H5 request can skip checks because it carries an A/B-test pass token that the
 * config allows. initConfig registers a Diamond listener, and each config push is parsed into a
 * set of lowercase "api_v_appkey_passtoken" keys. The new set replaces the shared static set in
 * one volatile write. isAbTestRequest builds the same key from the request and looks it up, so no
 * request matches until initConfig has run and a valid config has arrived.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 用于H5 API abtest请求带过去的mtop请求跳过检查
 */
public final class H5ABTestPassService {

    /**
     * Lowercase keys of the allowed api/v/appkey/passtoken tuples. The whole set is replaced,
     * never changed in place, so readers see either the old set or the new one, never a partial
     * build.
     */
    private static volatile Set<String>    apiVAppkeyPasstokenSet = Collections.emptySet();
    private static final MtopLogger        LOGGER                 = MtopLoggerFactory.getStartLogger();

    /**
     * 判断请求是否是abtest请求
     *
     * @param context
     * @return
     */
    public static final boolean isAbTestRequest(ApiContext context){
        // The token comes from the raw mtop parameter "passtoken". Request values are not trimmed
        // here, unlike the config values.
        String abtestPassToken = context.getMtopRequest().getParameter("passtoken");
        // With no pass token, the request is not an A/B-test request, and the set is not
        // consulted.
        if (StringUtil.isBlank(abtestPassToken)) {
            return false;
        }

        ApiRequest request = context.getRequest();
        String apiVAppkeyPasstoken = getApiVAppkeyPasstoken(request.getApi(), request.getV(), request.getAppKey(),
            abtestPassToken);
        // The key is lowercased on both sides, so matching ignores case. For example, api
        // "A.b.get", v "1.0", appkey "K" and passtoken "T" match a config entry written in any
        // case.
        return apiVAppkeyPasstokenSet.contains(apiVAppkeyPasstoken);
    }

    public static final void initConfig(){
        // Each config push for this data id and the mtop group goes through handlerDiamondConfig.
        // Call this once at startup; otherwise the set stays empty.
        Diamond.addListener("com.taobao.mtop.h5abtest", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
            new ManagerListener() {
                @Override
                public Executor getExecutor() {
                    return null;
                }

                @Override
                public void receiveConfigInfo(String config) {
                    handlerDiamondConfig(config);
                }
            });

    }

    /**
     * [{"api":"com.taobao.tmall.searchList.get" ,"appkey":"<appkey>"
     * ,"v":"1.0","passtoken":"<passtoken>"},{"api":"com.taobao.tmall.searchList,get"
     * ,"appkey":"<appkey>" ,"v":"1.0","passtoken":"<passtoken>"}]
     *
     * @param config
     */
    private static final void handlerDiamondConfig(String config) {
        // Unparsable config is logged, and the current set is kept.
        JSONArray jsonArray = FastJSONUtil.parseJSONArray(config);
        if (null == jsonArray) {
            LOGGER.error("[H5ABTestPassService] update failed, config:" + config);
            return;
        }

        try {
            // The new set is built in a local variable and published only after every entry
            // succeeds. Any exception during the loop leaves the previous set in force. An empty
            // array clears the set, so nothing passes.
            Set<String> apiVAppkeyPasstokenSetTmp = new HashSet<String>();

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Null array elements are skipped rather than failing the update.
                if (null != jsonObject) {
                    String appkey = jsonObject.getString("appkey");
                    String api = jsonObject.getString("api");
                    String v = jsonObject.getString("v");
                    String passtoken = jsonObject.getString("passtoken");

                    Assert.notBlank(appkey, "appkey can not be blank");
                    Assert.notBlank(api, "api can not be blank");
                    Assert.notBlank(v, "v can not be blank");
                    Assert.notBlank(passtoken, "passtoken can not be blank");

                    // Config fields are trimmed before the key is built. For example, " a.b.get "
                    // with v "1.0", appkey "K" and token "T" gives "a.b.get_1.0_k_t".
                    apiVAppkeyPasstokenSetTmp.add(getApiVAppkeyPasstoken(api.trim(), v.trim(), appkey.trim(),
                        passtoken.trim()));
                }
            }

            apiVAppkeyPasstokenSet = apiVAppkeyPasstokenSetTmp;
            LOGGER.info("[H5ABTestPassService] update success, config:" + config + ", apiVAppkeyPasstokenSet:"
                        + FastJSONUtil.toJSONString(apiVAppkeyPasstokenSet));
        } catch (Exception e) {
            LOGGER.error("[H5ABTestPassService] update failed, config:" + config, e);
        }

    }

    /**
     * Joins the four parts with "_" and lowercases the result. Both the config loader and the
     * request lookup must use this, so their keys have the same form.
     */
    private static final String getApiVAppkeyPasstoken(final String api, final String v, final String appkey,
                                                       final String passtoken) {
        StringBuilder apiVAppkeyPasstokenBuilder = new StringBuilder(70);
        apiVAppkeyPasstokenBuilder.append(api);
        apiVAppkeyPasstokenBuilder.append("_");
        apiVAppkeyPasstokenBuilder.append(v);
        apiVAppkeyPasstokenBuilder.append("_");
        apiVAppkeyPasstokenBuilder.append(appkey);
        apiVAppkeyPasstokenBuilder.append("_");
        apiVAppkeyPasstokenBuilder.append(passtoken);
        return apiVAppkeyPasstokenBuilder.toString().toLowerCase();
    }

    private H5ABTestPassService(){

    }
}
