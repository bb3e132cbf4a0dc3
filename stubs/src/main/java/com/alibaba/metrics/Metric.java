/*
 * Stand-in for the metrics registry's base of a measured value.
 */
package com.alibaba.metrics;

public interface Metric {

    long lastUpdateTime();
}
