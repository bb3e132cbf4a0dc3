package com.taobao.mtop.apilifecycle.mock;

import com.taobao.mtop.apilifecycle.datasync.AbsDataSyncListener;
import com.taobao.mtop.common.Result;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * Placeholder SDK class; every member fails unless the real class is supplied by the Pandora container.
 */
public class MtopMockSyncService extends AbsDataSyncListener {
    /**
     * Any subclass constructor must call this one, so extending this copy fails at construction
     * too, and none of the overrides below can run on a live instance.
     */
    public MtopMockSyncService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockSyncService was loaded by " + MtopMockSyncService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    /**
     * Also throws whatever mode is passed, null included, so no Result is ever produced.
     */
    @Override
    protected Result processOnline(MtopDataSyncBizMode mode) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockSyncService was loaded by " + MtopMockSyncService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    @Override
    protected Result processOffline(MtopDataSyncBizMode mode) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockSyncService was loaded by " + MtopMockSyncService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    @Override
    protected MtopDataSyncBizMode.MtopDataSyncBizType getBizType() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockSyncService was loaded by " + MtopMockSyncService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }

    /**
     * Like every member, the message names the class loader that loaded this copy rather than the
     * container.
     */
    public String getSyncDataPath() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.mock.MtopMockSyncService was loaded by " + MtopMockSyncService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/boot/faq for the solution.");
    }
}
