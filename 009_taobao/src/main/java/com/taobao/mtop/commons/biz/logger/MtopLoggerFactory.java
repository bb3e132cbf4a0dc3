/*
 * Gives each part of MTOP an MtopLogger for its log file by wrapping the cached Logger of the
 * matching MtopLoggerEnum constant in a new LogBackLogger on every call. Some getters share a
 * constant, so their output lands in the same file. The constructor always throws, which leaves
 * only the static getters.
 */
package com.taobao.mtop.commons.biz.logger;

import com.taobao.mtop.commons.biz.logger.logback.LogBackLogger;

/**
 * MTOP运行时日志类
 */
public final class MtopLoggerFactory {

    /**
     * Public but always throws; the getters are static.
     */
    public MtopLoggerFactory() {
        throw new RuntimeException(MtopLoggerFactory.class.getName() + " was loaded by "
                + MtopLoggerFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取mtop invoke监控汇总的Logger
     */
    public static final MtopLogger getMonitorSummaryLogger() {
        // Wrappers are not cached; the Logger beneath them is created once per constant and reused
        // by every wrapper.
        return new LogBackLogger(MtopLoggerEnum.MONITOR_SUMMARY_LOGGER.getLogger());
    }

    /**
     * 获取压测mtop invoke监控汇总的Logger
     */
    public static final MtopLogger getStressTestMonitorSummaryLogger() {
        // Uses the same constant as getMonitorSummaryLogger, so stress-test summaries go to
        // mtop-monitor-summary.log alongside the normal ones.
        return new LogBackLogger(MtopLoggerEnum.MONITOR_SUMMARY_LOGGER.getLogger());
    }

    /**
     * 获取MTOP主要日志
     */
    public static final MtopLogger getMainLogger() {
        return new LogBackLogger(MtopLoggerEnum.MAIN_LOGGER.getLogger());
    }

    /**
     * 记录mtop启动日志
     */
    public static final MtopLogger getStartLogger() {
        // Startup records share MAIN_LOGGER, and so mtop.log, with getMainLogger.
        return new LogBackLogger(MtopLoggerEnum.MAIN_LOGGER.getLogger());
    }

    /**
     * 获取mtop监控命名
     */
    public static final MtopLogger getMonitorLogger() {
        return new LogBackLogger(MtopLoggerEnum.MONITOR_LOGGER.getLogger());
    }

    /**
     * 获取WUA的mtop监控Logger
     */
    public static final MtopLogger getWuaMonitorLogger() {
        return new LogBackLogger(MtopLoggerEnum.WUA_MONITOR_LOGGER.getLogger());
    }

    /**
     * 获取应用密钥Logger
     */
    public static final MtopLogger getAppSecretLogger() {
        // Backed by SIGN_CHECK_LOGGER, so these records are written to mtop-whitebox-sign.log.
        return new LogBackLogger(MtopLoggerEnum.SIGN_CHECK_LOGGER.getLogger());
    }

    /**
     * MTOP api 数据同步日志
     **/
    public static final MtopLogger getApiDataSyncLogger() {
        return new LogBackLogger(MtopLoggerEnum.API_DATA_LOGGER.getLogger());
    }

    /**
     * ApiPermission 上线日志
     */
    public static MtopLogger getApiPermissionLogger() {
        return new LogBackLogger(MtopLoggerEnum.API_PERMISSION_LOGGER.getLogger());
    }
}
