/*
 * Checks that the sid sent with a request equals the key of its logged-in session, in one of three
 * modes. CLOSE skips the check, OBSERVER only logs mismatches, and OPEN rejects them unless the
 * API is whitelisted. Mode and whitelist live in static volatile fields that initConfig arranges
 * to be refreshed from a Diamond entry named after the current application. Each update replaces a
 * field with a whole new value, so readers see either the old set or the new one.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ValidteSidService {

    enum ValidateMode {

        OPEN, CLOSE, OBSERVER
    }

    /**
     * Stays OPEN, with an empty whitelist, until a configuration is received.
     */
    private static volatile ValidateMode validateMode    = ValidateMode.OPEN;

    private static volatile Set<String>  apiWhiteList    = Collections.emptySet();

    private static final MtopLogger     LOGGER          = MtopLoggerFactory.getMainLogger();

    /**
     * Returns false only in OPEN mode, for a logged-in session whose key differs from the
     * request's sid and whose API is not whitelisted. Requests without a session or with user id 0
     * always pass.
     */
    public static final boolean checkIfSidValid(ApiContext context) {

        if (ValidateMode.CLOSE == validateMode) {
            return true;
        }
        ApiRequest request = context.getRequest();
        if (!WapSessionUtil.checkIfLogined(request.getWapSession())) {
            return true;
        }
        String sidFromSession = request.getWapSession().getKey();
        boolean isSidEqual = sidFromSession.equals(request.getSid());
        if (!isSidEqual) {
            if (ValidateMode.OPEN == validateMode) {
                if (!checkIfInWhiteList(context)) {
                    LOGGER.error("[ValidteSidService] invalid session(OPEN), request:"
                            + context.getRequest().summary());
                    return false;
                }
            } else if (ValidateMode.OBSERVER == validateMode) {
                LOGGER.error("[ValidteSidService] invalid session(OBSERVER), request:"
                        + context.getRequest().summary());
            }
        }
        return true;
    }

    /**
     * Builds the api-and-version key from the resolved controller when there is one, otherwise
     * from the request's api and v fields.
     */
    private static final boolean checkIfInWhiteList(ApiContext context) {
        if (null == context.getController()) {
            return apiWhiteList.contains(CommonUtil.getApiV(context.getRequest().getApi(), context.getRequest().getV()));
        }
        return apiWhiteList.contains(context.getController().getApiV());
    }

    public final static void initConfig() {
        String dataId = MessageFormat.format("com.taobao.mtop.decent.{0}.validatesid", GlobalConfig.CURRENT_APP_NAME);
        Diamond.addListener(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {

            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public void receiveConfigInfo(String config) {
                ValidteSidService.handleDiamondMessage(config);
            }
        });
    }

    /**
     * A blank config empties the whitelist and leaves the mode unchanged. Otherwise the config is
     * read as properties, where a missing validate_mode means OBSERVER and a missing
     * api_white_list means an empty set. An unknown mode name makes valueOf throw, and the catch
     * keeps both old values, because the fields are assigned only after all parsing succeeds.
     */
    private final static void handleDiamondMessage(String config) {
        if (StringUtil.isBlank(config)) {
            apiWhiteList = Collections.emptySet();
            LOGGER.warn("[TrafficLimitService] empty config");
            return;
        }
        ValidateMode validateModeTmp = ValidateMode.OBSERVER;
        Set<String> apiWhiteListTmp = Collections.emptySet();
        try {
            Properties properties = new Properties();
            properties.load(new StringReader(config));
            String validateModeStr = properties.getProperty("validate_mode");
            String apiWhiteListStr = properties.getProperty("api_white_list");

            if (StringUtil.isNotBlank(validateModeStr)) {
                validateModeTmp = ValidateMode.valueOf(validateModeStr.trim());
            }
            if (StringUtil.isNotBlank(apiWhiteListStr)) {
                apiWhiteListTmp = ConfigParseUtil.convert2Set(apiWhiteListStr, ",");
            }

            apiWhiteList = apiWhiteListTmp;
            validateMode = validateModeTmp;

            LOGGER.error("[ValidteSidService] update success, config:" + config + ", memory:{validateMode="
                    + validateMode.name() + ", apiWhiteList:" + FastJSONUtil.toJSONString(apiWhiteList) + "}");
        } catch (Throwable t) {
            LOGGER.error("[ValidteSidService] update failed, config:" + config, t);
        }
    }

    private ValidteSidService() {
    }
}
