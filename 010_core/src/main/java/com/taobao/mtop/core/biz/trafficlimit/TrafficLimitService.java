package com.taobao.mtop.core.biz.trafficlimit;

import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.biz.utils.TrimProperties;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigSubscribeUtil;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Semaphore;

/**
 * Limits how many calls of an API run at once. The limits come from the config centre (data id
 * com.taobao.mtop.decent.{app}.trafficlimit) as Properties text "api_v=maxConcurrentCalls", e.g.
 * "mtop.foo.get_1.0=50" (the key is matched lower-cased). APIs not listed are not limited.
 */
public final class TrafficLimitService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    /**
     * Replaced as a whole on each accepted config; a call releases the semaphore it took, so calls
     * running across a change are counted where they started.
     */
    private static volatile Map<String, Semaphore> limits = Collections.emptyMap();

    private TrafficLimitService() {
    }

    public static final void initConfig() {
        String dataId = MessageFormat.format(DiamondConfigConstant.TRAFFIC_LIMIT_DIAMOND_DATAID,
            GlobalConfig.CURRENT_APP_NAME);
        ConfigSubscribeUtil.subscribe(dataId, DiamondConfigConstant.DIAMOND_GROUP_MTOP, LOGGER,
            TrafficLimitService::handleDiamondConfig);
    }

    /**
     * True when the API already runs its limit of calls: the ret is then FAIL_SYS_TRAFFIC_LIMIT.
     * Otherwise the call takes a permit, kept on the context until {@link #release(ApiContext)}.
     */
    public static boolean isLimit(ApiContext context) {
        if (context.getController() == null) {
            return false;
        }
        Semaphore semaphore = limits.get(context.getController().getApiV().toLowerCase());
        if (semaphore == null) {
            return false;
        }
        if (!semaphore.tryAcquire()) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TRAFFIC_LIMIT.getErrorRet());
            return true;
        }
        context.setTrafficLimitSemaphore(semaphore);
        return false;
    }

    /**
     * Gives back the permit the call took, once.
     */
    public static void release(ApiContext context) {
        Semaphore semaphore = context.getTrafficLimitSemaphore();
        if (semaphore != null) {
            context.setTrafficLimitSemaphore(null);
            semaphore.release();
        }
    }

    /**
     * A blank config removes every limit; a bad one is logged and the old limits stay.
     */
    static final void handleDiamondConfig(String config) {
        if (StringUtil.isBlank(config)) {
            limits = Collections.emptyMap();
            return;
        }
        try {
            Properties properties = new TrimProperties(config);
            Map<String, Semaphore> limitsTmp = new HashMap<String, Semaphore>();
            for (String apiV : properties.stringPropertyNames()) {
                int max = Integer.parseInt(properties.getProperty(apiV));
                Assert.assertTrue(max >= 0, "limit of " + apiV + " should be >= 0");
                limitsTmp.put(apiV.trim().toLowerCase(), new Semaphore(max));
            }
            limits = limitsTmp;
        } catch (Exception e) {
            LOGGER.error("[TrafficLimitService] update failed, config:" + config, e);
            return;
        }
        LOGGER.info("[TrafficLimitService] update success, config:" + config);
    }
}
