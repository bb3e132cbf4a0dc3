/*
 * Keeps a per-app-key map of push items in step with a config-centre entry. init registers a
 * listener, and each text pushed to that listener goes through refresh. refresh parses the text
 * and swaps in a whole new map, which getAppPushItem then reads. Until the listener delivers a
 * first config the map is empty, so every lookup returns null.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.app.AppPushItem;
import com.taobao.mtop.commons.biz.constant.GlobalConstant;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The config pushed to the apps of an app key: config-centre entry com.taobao.mtop.apppushconf,
 * JSON {"appKey":{"version":n,"confJson":"..."}}; a blank text pushes nothing, a malformed one keeps
 * the last good map.
 */
public class AppPushConfService {

    static final String APP_PUSH_CONF_DATA_ID = "com.taobao.mtop.apppushconf";

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * Replaced as a whole and never changed in place; volatile makes a reader on another thread
     * see either the old map or the complete new one.
     */
    private volatile Map<String, AppPushItem> appPushItems = Collections.emptyMap();

    public AppPushConfService() {
    }

    public void init() throws Exception {
        Diamond.addListener(APP_PUSH_CONF_DATA_ID, GlobalConstant.MTOP_DIAMOND_GROUP, new ManagerListener() {
            @Override
            public Executor getExecutor() {
                // Returns null, so this listener gives no executor of its own for the callback.
                return null;
            }

            @Override
            public void receiveConfigInfo(String configInfo) {
                refresh(configInfo);
            }
        });
    }

    private void refresh(String configInfo) {
        try {
            Map<String, AppPushItem> items = StringUtil.isBlank(configInfo) ? null
                    : JSON.parseObject(configInfo, new TypeReference<Map<String, AppPushItem>>() {});
            // A null parse result, as for blank text, becomes the empty map, so lookups never run
            // against a null map.
            appPushItems = null == items ? Collections.<String, AppPushItem>emptyMap() : items;
            LOGGER.warn("[AppPushConfService] update success, config:" + configInfo);
        } catch (Exception e) {
            LOGGER.error("[AppPushConfService] update failed, config:" + configInfo, e);
        }
    }

    /*
          * get apppushitem
          */
    public AppPushItem getAppPushItem(String appKey, String version) {
        // Null when the app key has no entry; after a blank push every key returns null.
        return appPushItems.get(appKey);
    }
}
