package com.taobao.mtop.core.biz.top;

import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * App key to app secret, for the sign checkers. The secret source set on
 * {@link AppKeySecretExtensionService} answers first; otherwise the table from the config centre
 * (data id com.taobao.mtop.appsecret, Properties text "appKey=appSecret"), loaded by
 * {@link #init()}. A bad config is logged and the old table kept.
 */
public class MtopSamService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getAppSecretLogger();

    public static final String APP_SECRET_DIAMOND_DATAID = "com.taobao.mtop.appsecret";

    private volatile Map<String, String> appSecrets = Collections.emptyMap();

    public void init() {
        ConfigSubscribeUtil.subscribe(APP_SECRET_DIAMOND_DATAID, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            this::handleDiamondConfig);
    }

    /**
     * The secret of the app key, or null when it is unknown.
     */
    public String getAppByKey(String appKey) {
        if (StringUtil.isBlank(appKey)) {
            return null;
        }
        AppKeySecretExtensionService.AppKeySecretService extension = AppKeySecretExtensionService.getInstance()
            .getAppKeySecretService();
        if (extension != null) {
            String appSecret = extension.getAppSecret(appKey);
            if (StringUtil.isNotBlank(appSecret)) {
                return appSecret;
            }
        }
        return appSecrets.get(appKey.trim());
    }

    void handleDiamondConfig(String config) {
        if (StringUtil.isBlank(config)) {
            appSecrets = Collections.emptyMap();
            return;
        }
        try {
            Properties properties = new TrimProperties(config);
            Map<String, String> appSecretsTmp = new HashMap<String, String>();
            for (String appKey : properties.stringPropertyNames()) {
                appSecretsTmp.put(appKey.trim(), properties.getProperty(appKey));
            }
            appSecrets = appSecretsTmp;
        } catch (Exception e) {
            LOGGER.error("[MtopSamService] update failed", e);
            return;
        }
        LOGGER.info("[MtopSamService] update success, appKeys:" + appSecrets.keySet());
    }
}
