package com.taobao.mtop.core.biz.mtee;

import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The APIs whose calls the risk check blocks when it finds them unsafe, from the config centre
 * (data id com.taobao.mtop.decent.{app}.mtee): a comma list of api_v keys, e.g.
 * "mtop.foo.get_1.0,mtop.bar.get_2.0" (matched lower-cased). For other APIs the verdict is only
 * recorded.
 */
public final class MteeConfigService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    private static volatile Set<String> forbiddenApiVs = Collections.emptySet();

    private MteeConfigService() {
    }

    public static final void initConfig() {
        String dataId = MessageFormat.format(DiamondConfigConstant.MTEE_CONFIG_DIAMOND_DATAID,
            GlobalConfig.CURRENT_APP_NAME);
        ConfigSubscribeUtil.subscribe(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            MteeConfigService::handleDiamondConfig);
    }

    public static boolean checkIfInForbiddenApiVS(String apiV) {
        return apiV != null && forbiddenApiVs.contains(apiV.toLowerCase());
    }

    /**
     * A blank config empties the list.
     */
    static final void handleDiamondConfig(String config) {
        Set<String> forbiddenApiVsTmp = new HashSet<String>();
        if (StringUtil.isNotBlank(config)) {
            for (String apiV : ConfigParseUtil.convert2Set(config, ",")) {
                forbiddenApiVsTmp.add(apiV.toLowerCase());
            }
        }
        forbiddenApiVs = Collections.unmodifiableSet(forbiddenApiVsTmp);
        LOGGER.info("[MteeConfigService] update success, config:" + config);
    }
}
