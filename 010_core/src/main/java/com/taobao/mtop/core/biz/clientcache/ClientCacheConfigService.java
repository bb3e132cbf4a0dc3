/*
 * Keeps the per-API client cache settings that Diamond pushes, keyed by apiV. initConfig
 * subscribes to the config key. Each push goes through handleDiamondMessage, which parses a JSON
 * array into ClientCacheConfig objects, and getClientCacheConfig serves lookups from request
 * threads. The volatile map is replaced whole, so a reader sees either the old or the new set of
 * configs.
 */
package com.taobao.mtop.core.biz.clientcache;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * 客户端缓存配置
 * 
 */
public final class ClientCacheConfigService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /** apiV对应缓存配置 */
    private static volatile Map<String, ClientCacheConfig> clientCacheConfigs = Collections.emptyMap();


    /**
     * Returns null both for a blank apiV and for an API with no cache config.
     */
    public static final ClientCacheConfig getClientCacheConfig(String apiV) {
        if (StringUtil.isBlank(apiV)) {
            return null;
        }

        return clientCacheConfigs.get(apiV);
    }


    /**
     * Unlike the bypass rules, this key is subscribed on every deployment.
     */
    public static final void initConfig() {
        Diamond.addListener("com.taobao.mtop.clientcache", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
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


    private static final void handleDiamondMessage(String message) {
        // An empty push drops all configs instead of being treated as an error.
        if (StringUtil.isBlank(message)) {
            clientCacheConfigs = Collections.emptyMap();
            LOGGER.info("[ClientCacheConfigService] clear config");

            return;
        }

        Map<String, ClientCacheConfig> clientCacheConfigsTmp = new HashMap<String, ClientCacheConfig>();
        try {
            JSONArray jsonArray = FastJSONUtil.parseJSONArray(message);
            Assert.assertTrue(null != jsonArray, "invalid json config");

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject configJSONObject = jsonArray.getJSONObject(i);
                // A missing api, v or type makes trim throw, which aborts the whole update.
                String api = configJSONObject.getString("api").trim();
                String v = configJSONObject.getString("v").trim();
                String type = configJSONObject.getString("type").trim();
                if (StringUtil.hasOneBlank(api, v, type)) {
                    throw new IllegalArgumentException("api, v, type can not be blank");
                }

                // ETAG entries keep maxage 0, and the offline cache defaults to off when "of" is
                // absent.
                long maxage = 0;
				String offlineCacheSwitchStr =OfflineCacheSwitch.OFF.getOfflineSwitch();
				
                // Case-insensitive, e.g. "etag" becomes ETAG; any other name throws and discards
                // the whole push.
                ClientCacheType cacheType = ClientCacheType.valueOf(type.toUpperCase());
                if (ClientCacheType.TIME == cacheType) {
                    maxage = configJSONObject.getLongValue("maxage");
                    Assert.moreThanZero(maxage, "maxage shoule be more than 0");
                }
				
				if (null != configJSONObject.get("of")) {
					// "On" or " on " both map to ON; an unknown value throws just like an unknown
					// type.
					OfflineCacheSwitch offlineCacheSwitch=OfflineCacheSwitch.valueOf(configJSONObject.getString("of").trim().toUpperCase());
					offlineCacheSwitchStr =  offlineCacheSwitch.getOfflineSwitch();
				}
				
                String apiV = CommonUtil.getApiV(api, v);
				// Duplicate api and v pairs keep the last entry.
				clientCacheConfigsTmp.put(apiV, new ClientCacheConfig(apiV, maxage, cacheType , offlineCacheSwitchStr));
                
            }

            clientCacheConfigs = clientCacheConfigsTmp;

            LOGGER.info("[ClientCacheConfigService] update success, config:" + message + ", memoryConfig:"
                    + FastJSONUtil.toJSONString(clientCacheConfigs));
        } catch (Exception e) {
            // On any failure the map from the previous successful push stays in use.
            LOGGER.error("[ClientCacheConfigService] update failed, config:" + message, e);
        }
    }


    private ClientCacheConfigService() {

    }
}
