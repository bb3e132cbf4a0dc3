/*
 * Callback registered per business type: it receives new or already-seen data and names the
 * ZooKeeper path its data is synced from.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

public interface MtopDataSyncListener {

    /**
     * 新数据的监听器
     */
    boolean processNewData(MtopDataSyncBizMode mtopDataSyncBizMode);

    /**
     * 过期数据的监听器
     */
    boolean processStaleData(MtopDataSyncBizMode mtopDataSyncBizMode);

    /**
     * 返回数据同步的路径
     */
    String getSyncDataPath();
}
