/*
 * Stand-in for the metrics registry's gauge: a value read when the metric is read.
 */
package com.alibaba.metrics;

public interface Gauge<T> extends Metric {

    T getValue();
}
