package com.taobao.mtop.apilifecycle.datasync;

import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

/**
 * This listener implements MtopDataSyncListener directly instead of extending AbsDataSyncListener,
 * so it has no online/offline split. The constructor and every method throw a RuntimeException
 * naming the loading class loader.
 */
public class MtopApiSyncService implements MtopDataSyncListener {

    public MtopApiSyncService() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopApiSyncService was loaded by ")
                .append(MtopApiSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public boolean processNewData(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopApiSyncService was loaded by ")
                .append(MtopApiSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public boolean processStaleData(MtopDataSyncBizMode mode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopApiSyncService was loaded by ")
                .append(MtopApiSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * This throws like the other members, so the sync path cannot be read outside the Pandora
     * container.
     */
    public String getSyncDataPath() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.datasync.MtopApiSyncService was loaded by ")
                .append(MtopApiSyncService.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

}
