/*
 * Checks that a push pointing the app's group at a second ZooKeeper server makes the running
 * service switch to it. The second server is seeded before the service starts, so receiving
 * 'moved' shows a full sync over the new connection. The later publish shows that the new publish
 * watch works.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;

import java.util.concurrent.TimeUnit;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.test.TestingServer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MtopDataSyncServiceConfigChangeTest extends ZKTestSupport {
    /**
     * A config-centre push that moves the app's group to another ZooKeeper makes the service
     * reconnect there, sync that ZooKeeper's data and watch its publish path.
     */
    @Test(timeout = 60000)
    public void movedAddressReconnectsToTheNewZooKeeper() throws Exception {
        // The second server and its publisher are closed in finally, even when an assertion fails.
        TestingServer other = startZooKeeper();
        CuratorFramework otherPublisher = publisher(other);
        try {
            write(otherPublisher, "/shop/api/item.get_1.0", syncData("item.get_1.0", "md5-5", 5, "moved"));
            RecordingListener listener = new RecordingListener("/api");
            MtopDataSyncService service = MtopDataSyncService.builder("shop").addListener(MtopDataSyncBizType.API, listener).build();
            assertTrue(service.start());

            // Writes config naming the second server; this is the step that triggers the switch.
            writeZKConfig(configDir.getRoot(), other);

            // Twenty seconds bounds the wait for the push, the reconnect and the sync. poll
            // returns null on timeout, which the next assert reports.
            MtopDataSyncBizMode synced = listener.newData.poll(20, TimeUnit.SECONDS);
            assertNotNull(synced);
            assertEquals("moved", synced.getMtopDataSyncMode().getData());
            write(otherPublisher, "/publish/task-6", notifyData(1, 1, syncData("item.get_1.0", "md5-6", 6, "published")));
            MtopDataSyncBizMode published = listener.newData.poll(20, TimeUnit.SECONDS);
            assertNotNull(published);
            assertEquals("published", published.getMtopDataSyncMode().getData());
        } finally {
            otherPublisher.close();
            other.close();
        }
    }
}
