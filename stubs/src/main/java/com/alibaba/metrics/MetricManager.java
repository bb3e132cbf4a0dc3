/*
 * Stand-in for the metrics registry: metrics by group and name, in one process-wide registry.
 */
package com.alibaba.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MetricManager {

    private static final Map<String, Map<MetricName, Metric>> GROUPS = new ConcurrentHashMap<String, Map<MetricName, Metric>>();

    private MetricManager() {
    }

    public static void register(String group, MetricName name, Metric metric) {
        Map<MetricName, Metric> metrics = GROUPS.get(group);
        if (metrics == null) {
            GROUPS.putIfAbsent(group, new ConcurrentHashMap<MetricName, Metric>());
            metrics = GROUPS.get(group);
        }
        metrics.put(name, metric);
    }
}
