package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.common.Result;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * Base for data sync listeners. Subclasses supply online handling, offline handling and their
 * business type. The constructor and every concrete method throw a RuntimeException naming the
 * class loader that loaded this class. Since every subclass constructor runs this one first, no
 * subclass can be created outside the Pandora container.
 */
public abstract class AbsDataSyncListener implements MtopDataSyncListener {

    protected static final String PROCESS_FAIL       = "PROCESS_FAIL";
    protected static final String PARSE_CONFIG_FAIL  = "PARSE_CONFIG_FAIL";
    protected MtopLogger          logger;

    public AbsDataSyncListener() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener was loaded by ")
                .append(AbsDataSyncListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public boolean processNewData(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener was loaded by ")
                .append(AbsDataSyncListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public boolean processStaleData(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener was loaded by ")
                .append(AbsDataSyncListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Subclasses handle data going online and return a Result, the same type reportPublish takes.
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
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener was loaded by ")
                .append(AbsDataSyncListener.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Each subclass names the single business type it handles.
     */
    protected abstract MtopDataSyncBizMode.MtopDataSyncBizType getBizType();

}
