/*
 * Holds the process-wide singleton buffer of error entries keyed by hash. Monitor writes into the
 * live ConcurrentMap returned by getLogMap, and CollectManager reads it and then calls reset to
 * clear it.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * sdk线上错误信息收集器
 */
public class DataManager {

    private static DataManager instance = new DataManager();

    public static DataManager getInstance() {
        return instance;
    }

    private DataManager() {
    }

    /**
     * 重置次数
     */
    private final AtomicLong resetCount = new AtomicLong();

    /**
     * 采集统计
     */
    private final ConcurrentMap<String, LogValue> logMap = new ConcurrentHashMap<String, LogValue>();

    /**
     * 重置logMap
     */
    public void reset() {
        // Only counts how many times the buffer was cleared.
        resetCount.incrementAndGet();
        logMap.clear();
    }

    /**
     * 获得采集的Log
     *
     * @return 采集统计
     */
    public ConcurrentMap<String, LogValue> getLogMap() {
        return logMap;
    }
}
