package com.taobao.mtop.core.biz.passtoken;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Pass tokens (second form): each token is bound to the APIs it may pass. The config centre (data
 * id com.taobao.mtop.passtokenv2) holds Properties text "token=api_v,api_v", where "*" stands for
 * every API; a request whose header x-passtoken carries a token skips the system checks of the
 * APIs bound to it. A bad config is logged and the old one kept.
 */
public final class PassTokenCheckV2Service {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    private static final String ALL_API = "*";

    private static volatile Map<String, Set<String>> tokenApiVs = Collections.emptyMap();

    private PassTokenCheckV2Service() {
    }

    public static final void initConfig() {
        ConfigSubscribeUtil.subscribe(DiamondConfigConstant.PASSTOKEN_V2_DIAMOND_DATAID, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            PassTokenCheckV2Service::handleDiamondConfig);
    }

    public static boolean allowed2SkipSysCheck(ApiContext context) {
        String passToken = context.getMtopRequest().getHeader(PassTokenCheckService.PASSTOKEN_HEADER);
        if (StringUtil.isBlank(passToken) || context.getController() == null) {
            return false;
        }
        Set<String> apiVs = tokenApiVs.get(passToken.trim());
        return apiVs != null
               && (apiVs.contains(ALL_API) || apiVs.contains(context.getController().getApiV().toLowerCase()));
    }

    static final void handleDiamondConfig(String config) {
        if (StringUtil.isBlank(config)) {
            tokenApiVs = Collections.emptyMap();
            return;
        }
        try {
            Properties properties = new TrimProperties(config);
            Map<String, Set<String>> tokenApiVsTmp = new HashMap<String, Set<String>>();
            for (String token : properties.stringPropertyNames()) {
                Set<String> apiVs = new HashSet<String>();
                for (String apiV : ConfigParseUtil.convert2Set(properties.getProperty(token), ",")) {
                    apiVs.add(apiV.toLowerCase());
                }
                tokenApiVsTmp.put(token.trim(), apiVs);
            }
            tokenApiVs = tokenApiVsTmp;
        } catch (Exception e) {
            LOGGER.error("[PassTokenCheckV2Service] update failed", e);
            return;
        }
        LOGGER.info("[PassTokenCheckV2Service] update success, tokens:" + tokenApiVs.size());
    }
}
