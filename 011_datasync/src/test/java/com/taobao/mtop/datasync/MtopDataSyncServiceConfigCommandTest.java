/*
 * Checks that pushing command=close stops the service's ZooKeeper client and empties the manager's
 * group map.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.imps.CuratorFrameworkState;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MtopDataSyncServiceConfigCommandTest extends ZKTestSupport {
    /**
     * The close command pushed through the config centre closes the running ZooKeeper client.
     */
    @Test(timeout = 60000)
    public void closeCommandClosesTheConnection() throws Exception {
        MtopDataSyncService service = MtopDataSyncService.builder("shop")
                .addListener(MtopDataSyncBizType.API, new RecordingListener("/api")).build();
        assertTrue(service.start());
        // The client is captured before the push because closing clears the manager's map.
        CuratorFramework client = service.getMtopZKServiceManager().getMtopZKService("shop").getZkClient();

        // The address is repeated, so the group stays configured and the command is the change.
        writeConfig(configDir.getRoot(), "group.default.address=127.0.0.1:" + server.getPort() + "\ncommand=close\n");

        // Waits until the map is empty, which close leaves only after closing every service. The
        // test timeout ends a run where that never happens.
        while (!service.getMtopZKServiceManager().getGroupZKService().isEmpty()) {
            Thread.sleep(50);
        }
        assertEquals(CuratorFrameworkState.STOPPED, client.getState());
    }
}
