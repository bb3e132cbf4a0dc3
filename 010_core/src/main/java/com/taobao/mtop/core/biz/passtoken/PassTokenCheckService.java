package com.taobao.mtop.core.biz.passtoken;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;

import java.util.Collections;
import java.util.Set;

/**
 * Pass tokens (first form): a request whose header x-passtoken carries one of the configured
 * tokens skips the system checks of every API. The tokens come from the config centre (data id
 * com.taobao.mtop.security.passtoken) as a comma list; none are configured by default.
 */
public final class PassTokenCheckService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    static final String PASSTOKEN_HEADER = "x-passtoken";

    private static volatile Set<String> passTokens = Collections.emptySet();

    private PassTokenCheckService() {
    }

    public static final void initConfig() {
        ConfigSubscribeUtil.subscribe(DiamondConfigConstant.PASSTOKEN_DIAMOND_DATAID, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            PassTokenCheckService::handleDiamondConfig);
    }

    public static boolean allowed2SkipSysCheck(ApiContext context) {
        String passToken = context.getMtopRequest().getHeader(PASSTOKEN_HEADER);
        return StringUtil.isNotBlank(passToken) && passTokens.contains(passToken.trim());
    }

    /**
     * A blank config removes every token.
     */
    static final void handleDiamondConfig(String config) {
        passTokens = Collections.unmodifiableSet(ConfigParseUtil.convert2Set(config, ","));
        LOGGER.info("[PassTokenCheckService] update success, tokens:" + passTokens.size());
    }
}
