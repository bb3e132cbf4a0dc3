/*
 * Stand-in for the metrics registry's metric name (dotted text).
 */
package com.alibaba.metrics;

/**
 * Holds only a dotted key, without the library's tags and level. Equality and hashing go by that
 * key alone.
 */
public final class MetricName {

    private final String key;

    private MetricName(String key) {
        this.key = key;
    }

    public static MetricName build(String key) {
        return new MetricName(key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricName && ((MetricName) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
