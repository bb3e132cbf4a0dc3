/*
 * Stand-in for the health registry: indicators by name, in one process-wide registry.
 */
package com.alibaba.middleware.health;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HealthIndicatorRegistry {

    private static final HealthIndicatorRegistry DEFAULT = new HealthIndicatorRegistry();

    private final Map<String, AbstractHealthIndicator> indicators = new ConcurrentHashMap<String, AbstractHealthIndicator>();

    public static HealthIndicatorRegistry getDefault() {
        return DEFAULT;
    }

    public void register(String name, AbstractHealthIndicator indicator) {
        indicators.put(name, indicator);
    }

    public Map<String, AbstractHealthIndicator> getIndicators() {
        return indicators;
    }
}
