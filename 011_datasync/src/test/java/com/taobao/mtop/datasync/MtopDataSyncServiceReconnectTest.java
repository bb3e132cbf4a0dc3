/*
 * Checks that the service survives a ZooKeeper outage. A state listener records connection
 * changes, and the server is stopped until SUSPENDED is seen. It is then restarted on the same
 * port until RECONNECTED arrives. Finally a notification is published and must reach the listener,
 * which shows that the publish watch was restored.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.zookeeper.MtopZKService;
import com.taobao.mtop.datasync.zookeeper.MtopZKStateListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.curator.framework.state.ConnectionState;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MtopDataSyncServiceReconnectTest extends ZKTestSupport {
    /**
     * After ZooKeeper goes away and comes back on the same port, the service reconnects and data
     * published afterwards still reaches the listener.
     */
    @Test(timeout = 60000)
    public void lostAndRestoredConnectionResumesWatching() throws Exception {
        RecordingListener listener = new RecordingListener("/api");
        MtopDataSyncService service = MtopDataSyncService.builder("shop").addListener(MtopDataSyncBizType.API, listener).build();
        assertTrue(service.start());
        // The blocking queue hands states from Curator's event thread to the test thread.
        final BlockingQueue<ConnectionState> states = new LinkedBlockingQueue<ConnectionState>();
        service.getMtopZKServiceManager().getMtopZKService("shop").getListenable().addListener(new MtopZKStateListener() {
            @Override
            public void stateChanged(MtopZKService mtopZKService, ConnectionState newState) {
                states.add(newState);
            }
        });

        // The server keeps its port, so restart comes back where the client's connect string still
        // points.
        server.stop();
        awaitState(states, ConnectionState.SUSPENDED);
        server.restart();
        // Publishing only after RECONNECTED means delivery depends on the restored watch.
        awaitState(states, ConnectionState.RECONNECTED);

        String data = syncData("item.get_1.0", "md5-9", 9, "after");
        write(publisher, "/publish/task-9", notifyData(1, 1, data));
        MtopDataSyncBizMode published = listener.newData.poll(20, TimeUnit.SECONDS);
        assertNotNull(published);
        assertEquals("after", published.getMtopDataSyncMode().getData());
    }

    private static void awaitState(BlockingQueue<ConnectionState> states, ConnectionState expected) throws InterruptedException {
        // States other than the expected one, such as LOST, are skipped. Each poll waits 20 s, and
        // a null result fails with 'no <state>'.
        for (;;) {
            ConnectionState state = states.poll(20, TimeUnit.SECONDS);
            assertNotNull("no " + expected, state);
            if (state == expected) {
                return;
            }
        }
    }
}
