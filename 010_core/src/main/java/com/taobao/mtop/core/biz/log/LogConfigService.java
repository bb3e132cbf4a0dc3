/*
 * Holds the monitor-log switches in static volatile fields, which Diamond updates at runtime.
 * initConfig registers a listener on the com.taobao.mtop.log config. Each pushed config text is
 * parsed as properties into local values, and those are published only after every key has parsed.
 * Readers such as getValue, doSummaryMonitorLog and the dispatcher read the fields on each call
 * without locking. All switches start off, no fields are degraded and the period is 10 until the
 * first config arrives.
 */
package com.taobao.mtop.core.biz.log;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.StringReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

public final class LogConfigService {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getStartLogger();

    /**
     * The set is replaced whole on each update and never mutated after publication, so readers can
     * call contains without locking.
     */
    private static volatile Set<LogFieldType> degradedMonitorLogFields = Collections.emptySet();
    private static volatile boolean isCurrentAppDoSummaryMonitorLog = false;
    private static volatile boolean doSummaryMonitorLogGlobalSwitch = false;
    private static volatile boolean doStressTestMonitorSummaryLogSwitch = false;
    /**
     * Public and volatile, so other code reads the latest pushed period directly. A missing key
     * resets it to 10.
     */
    public static volatile long summaryMonitorLog2DiskPeriod = 10L;

    /**
     * Summary logging is on if either the global switch is set or the current app is listed.
     */
    public static final boolean doSummaryMonitorLog() {
        return isCurrentAppDoSummaryMonitorLog || doSummaryMonitorLogGlobalSwitch;
    }

    public static boolean isDoStressTestMonitorSummaryLog() {
        return doStressTestMonitorSummaryLogSwitch;
    }

    /**
     * Blanks a field the config marks as degraded, and otherwise turns a null value into a
     * non-null string. For example, with degraded_fields=imei, the IMEI column is logged as empty.
     */
    public static final String getValue(String fieldValue, LogFieldType logField) {
        if (degradedMonitorLogFields.contains(logField)) {
            return "";
        } else {
            return StringUtil.convert2NotNullString(fieldValue);
        }
    }

    /**
     * Must run once at startup; until the first push arrives, the defaults in the field
     * initializers apply.
     */
    public static final void initConfig() {
        Diamond.addListener("com.taobao.mtop.log", DiamondConfigConstant.DIAMOND_GROUP_MTOP, new ManagerListener() {
            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public void receiveConfigInfo(String config) {
                handleDiamondMessage(config);
            }
        });

    }

    /**
     * Rebuilds every setting from the full config text, so a key left out of a later push falls
     * back to its default rather than keeping its old value.
     */
    private static final void handleDiamondMessage(String config) {
        try {

            Properties properties = new Properties();
            // Properties format, one key=value per line.
            properties.load(new StringReader(config));
            String degradedFieldsStr = properties.getProperty("degraded_fields");
            String summaryLogAppsStr = properties.getProperty("summary_monitor_log_apps");
            String summaryLogGlobalSwitchStr = properties.getProperty("summary_monitor_log_globalswitch");
            String stressTestSummaryLogSwitch = properties.getProperty("stress_test_summary_log_switch");
            String summaryLog2DiskPeriodStr = properties.getProperty("summary_monitor_log_2disk_period");

            Set<LogFieldType> degradedMonitorLogFieldsTmp = new HashSet<LogFieldType>();
            if (StringUtil.isBlank(degradedFieldsStr)) {
                degradedMonitorLogFieldsTmp = Collections.emptySet();
            } else {
                // Names are split on commas and upper-cased, so "imei,referer" maps to IMEI and
                // REFERER. An unknown name makes valueOf throw, and the catch below then discards
                // the whole update.
                Set<String> logFieldStrs = ConfigParseUtil.convert2Set(degradedFieldsStr, ",");
                for (String logFieldStr : logFieldStrs) {
                    degradedMonitorLogFieldsTmp.add(LogFieldType.valueOf(logFieldStr.toUpperCase()));
                }
            }

            boolean doSummaryMonitorLogGlobalSwitchTmp = false;
            if (StringUtil.isNotBlank(summaryLogGlobalSwitchStr)) {
                // Boolean.valueOf yields true only for "true" in any case; any other text leaves
                // the switch off.
                doSummaryMonitorLogGlobalSwitchTmp = Boolean.valueOf(summaryLogGlobalSwitchStr.trim());
            }

            boolean doStressTestMonitorSummaryLogSwitchTmp = false;
            if (StringUtil.isNotBlank(stressTestSummaryLogSwitch)) {
                doStressTestMonitorSummaryLogSwitchTmp = Boolean.valueOf(stressTestSummaryLogSwitch.trim());
            }

            boolean isCurrentAppDoSummaryMonitorLogTmp = false;
            if (StringUtil.isNotBlank(summaryLogAppsStr)) {
                Set<String> summaryLogApps = ConfigParseUtil.convert2Set(summaryLogAppsStr, ",");
                if (LangUtil.isNotEmpty(summaryLogApps)) {
                    // The current app is compared by exact name against the comma-separated list.
                    isCurrentAppDoSummaryMonitorLogTmp = summaryLogApps.contains(GlobalConfig.CURRENT_APP_NAME);
                }
            }

            long summaryMonitorLog2DiskPeriodTmp = 10L;
            if (StringUtil.isNotBlank(summaryLog2DiskPeriodStr)) {
                // Non-numeric text throws NumberFormatException, which is caught below, so none of
                // the settings change.
                summaryMonitorLog2DiskPeriodTmp = Long.valueOf(summaryLog2DiskPeriodStr.trim());
                Assert.assertTrue(summaryMonitorLog2DiskPeriodTmp > 0, "summaryLog2DiskPeriod should be > 0");
            }

            // Assignment happens only after all parsing has succeeded, so a bad config leaves the
            // previous values intact. Each field is written separately, though, so a reader
            // running in the middle of these lines may see a mix of old and new values.
            doSummaryMonitorLogGlobalSwitch = doSummaryMonitorLogGlobalSwitchTmp;
            doStressTestMonitorSummaryLogSwitch = doStressTestMonitorSummaryLogSwitchTmp;
            isCurrentAppDoSummaryMonitorLog = isCurrentAppDoSummaryMonitorLogTmp;
            degradedMonitorLogFields = degradedMonitorLogFieldsTmp;
            summaryMonitorLog2DiskPeriod = summaryMonitorLog2DiskPeriodTmp;

            LOGGER.info("[LogConfigService] update success, config:" + config + ", degradedMonitorLogFields:"
                    + FastJSONUtil.toJSONString(degradedMonitorLogFields) + ", doSummaryMonitorLogGlobalSwitch:"
                    + doSummaryMonitorLogGlobalSwitch + ", doStressTestMonitorLogSwitch:" + doStressTestMonitorSummaryLogSwitch
                    + ", summaryMonitorLog2DiskPeriod:" + summaryMonitorLog2DiskPeriod + ", isCurrentAppDoSummaryMonitorLog:"
                    + isCurrentAppDoSummaryMonitorLog);

        } catch (Exception e) {
            // Failures are logged and swallowed so the config listener is not disturbed; the old
            // settings stay in effect.
            LOGGER.error("[LogConfigService] update failed, config:" + config, e);
        }
    }

    private LogConfigService() {

    }
}
