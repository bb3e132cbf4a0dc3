package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class MtopDataSyncServiceNoAddressTest extends ZKTestSupport {
    /**
     * With no ZooKeeper address for the app's group in the config centre, start() reports failure.
     */
    @Test(timeout = 60000)
    public void startFailsWithoutAnAddress() throws Exception {
        writeConfig(configDir.getRoot(), "group.other.address=127.0.0.1:" + server.getPort() + "\n");

        assertFalse(MtopDataSyncService.builder("shop").addListener(MtopDataSyncBizType.API, new RecordingListener("/api")).build().start());
    }
}
