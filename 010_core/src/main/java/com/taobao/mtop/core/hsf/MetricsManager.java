/*
 * Registers one gauge in the group mtop-decenter whose value, computed on each read, is 1 when
 * HsfPluginRuntimeStatus.isAcceptRequest is true and 0 otherwise.
 */
package com.taobao.mtop.core.hsf;

import com.alibaba.metrics.Gauge;
import com.alibaba.metrics.MetricManager;
import com.alibaba.metrics.MetricName;

public class MetricsManager {
    private static final String METRICS_GROUP_NAME = "mtop-decenter";

    public static void init() {
        registerHealthCheckMetrics();
    }

    private static void registerHealthCheckMetrics() {
        MetricName metricName = MetricName.build("mtop.decenter.health_check.status");
        Gauge<Integer> healCheckMetric = new Gauge<Integer>() {
            private long lastUpdateTime = System.currentTimeMillis();

            private static final int ON_LINE  = 1;

            private static final int OFF_LINE = 0;

            @Override
            public Integer getValue() {
                return HsfPluginRuntimeStatus.isAcceptRequest() ? ON_LINE : OFF_LINE;
            }

            // Returns the time of the previous call and resets it to now; the first call returns
            // the gauge's creation time.
            public long lastUpdateTime() {
                long tmp = lastUpdateTime;
                lastUpdateTime = System.currentTimeMillis();
                return tmp;
            }
        };
        MetricManager.register(METRICS_GROUP_NAME, metricName, healCheckMetric);
    }
}
