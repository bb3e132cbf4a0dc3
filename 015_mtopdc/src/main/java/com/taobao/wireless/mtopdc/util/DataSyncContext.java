/*
 * Holds the timing settings for one periodic sync job: a start delay, a period, a lower bound for
 * that period and the time unit. It also holds a key under which DataSyncUtil stores and later
 * finds the job. Subclasses supply the actual work in sync(). The constructor and setSyncPeriod
 * keep the period at or above the minimum; setMinSyncPeriod does not re-clamp a period that is
 * already stored.
 */
package com.taobao.wireless.mtopdc.util;

import java.util.concurrent.TimeUnit;

public abstract class DataSyncContext {
    /*起始延时时间（秒）*/
    protected int initDelay = -1;
    /*同步周期（秒）*/
    protected int syncPeriod;
    /*最小同步周期（秒）*/
    protected int minSyncPeriod = 1;
    /*timeUnit，默认为秒*/
    protected TimeUnit timeUnit = TimeUnit.SECONDS;
    /*diamond相关*/
    protected String diamondKey;

    public DataSyncContext(int syncPeriod, int minSyncPeriod, String diamondKey) {
        this.minSyncPeriod = minSyncPeriod;
        // Clamps the period up to the minimum, e.g. (syncPeriod 0, minSyncPeriod 5) stores 5.
        this.syncPeriod = Math.max(minSyncPeriod, syncPeriod);
        this.diamondKey = diamondKey;
    }

    /**
     * DataSyncUtil runs this on every tick; any exception is logged there, and the schedule keeps
     * running.
     */
    public abstract void sync();

    public int getInitDelay() {
        return initDelay;
    }

    /**
     * A negative value (the default -1) makes DataSyncUtil pick a random start delay instead.
     */
    public void setInitDelay(int initDelay) {
        this.initDelay = initDelay;
    }

    public int getSyncPeriod() {
        return syncPeriod;
    }

    public void setSyncPeriod(int syncPeriod) {
        this.syncPeriod = Math.max(syncPeriod, minSyncPeriod);
    }

    public int getMinSyncPeriod() {
        return minSyncPeriod;
    }

    public void setMinSyncPeriod(int minSyncPeriod) {
        this.minSyncPeriod = minSyncPeriod;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getDiamondKey() {
        return diamondKey;
    }

    public void setDiamondKey(String diamondKey) {
        this.diamondKey = diamondKey;
    }

    @Override
    public String toString() {
        return String.format("DiamondKey:%s, InitDelay:%s, SyncPeriod:%s, MinSyncPeriod:%s, TimeUnit:%s",
                diamondKey, initDelay, syncPeriod, minSyncPeriod, timeUnit);
    }
}
