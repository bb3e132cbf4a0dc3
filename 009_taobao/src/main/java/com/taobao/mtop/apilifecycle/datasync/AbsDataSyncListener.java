package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.common.Result;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * Base for data sync listeners. Subclasses supply online handling, offline handling and their
 * business type; a null Result is a failed sync.
 */
public abstract class AbsDataSyncListener implements MtopDataSyncListener {

    protected static final String PROCESS_FAIL       = "PROCESS_FAIL";
    protected static final String PARSE_CONFIG_FAIL  = "PARSE_CONFIG_FAIL";
    protected MtopLogger          logger;

    public AbsDataSyncListener() {
        this.logger = MtopLoggerFactory.getApiDataSyncLogger();
    }

    public boolean processNewData(MtopDataSyncBizMode mode) {
        Result res = MtopDataSyncBizMode.MtopDataSyncType.OFFLINE == mode.getMtopDataSyncType()
                ? processOffline(mode) : processOnline(mode);
        reportPublish(mode, res);
        return null != res;
    }

    public boolean processStaleData(MtopDataSyncBizMode mode) {
        logger.info("%s node %s is not newer, skipped", getBizType(), mode.getMtopDataSyncMode().toDataVersionString());
        return true;
    }

    /**
     * Subclasses handle data going online and return a Result (null when it failed), the same type
     * reportPublish takes.
     */
    protected abstract Result processOnline(MtopDataSyncBizMode mode);

    protected abstract Result processOffline(MtopDataSyncBizMode mode);

    /**
     * 上报此次数据同步操作
     *
     * @param mode 数据同步模型
     * @param res 数据同步结果
     */
    protected void reportPublish(MtopDataSyncBizMode mode, Result res) {
        logger.warn("%s %s: %s", getBizType(), null == res ? PROCESS_FAIL : "PROCESSED", mode);
    }

    /**
     * Each subclass names the single business type it handles.
     */
    protected abstract MtopDataSyncBizMode.MtopDataSyncBizType getBizType();

}
