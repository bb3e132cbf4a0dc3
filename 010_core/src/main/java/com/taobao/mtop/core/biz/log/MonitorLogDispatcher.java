/*
 * Routes each call's logging. When LogConfigService enables summary logging, SummaryLogUtil
 * handles it; otherwise the injected MonitorLog writes a detail line. Stress or replay traffic
 * also gets a stress-test summary log when that switch is on.
 */
package com.taobao.mtop.core.biz.log;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

public class MonitorLogDispatcher {

    /**
     * Static field set through an instance setter; it must be set before doLog runs with summary
     * logging off.
     */
    private static MonitorLog monitorLog;

    public static void doLog(ApiContext context) {

        if (LogConfigService.doSummaryMonitorLog()) {
            SummaryLogUtil.doLog(context);
        } else {
            monitorLog.doLog(context);
        }

        if (LogConfigService.isDoStressTestMonitorSummaryLog() && MonitorLog.isStressTestTraffic()) {
            SummaryLogUtil.doStressTestLog(context);
        }

    }

    public void setMonitorLog(MonitorLog monitorLog) {
        MonitorLogDispatcher.monitorLog = monitorLog;
    }
}
