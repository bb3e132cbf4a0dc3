/*
 * Checks the full sync done inside start(). Data under two apps' /api folders reaches the listener
 * before start returns, and each item is keyed by its node name. An empty node yields no item.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MtopDataSyncServiceStartTest extends ZKTestSupport {
    /**
     * In the default namespace every app's folder is read: the data under each app's listener path
     * reaches the listener before start() returns, named after its node, as ONLINE data.
     */
    @Test(timeout = 60000)
    public void startConnectsAndFullSyncHandsTheListenerTheData() throws Exception {
        // The payload says 'ignored', yet the assertion finds it under 'item.get_1.0', so the
        // delivered name comes from the ZooKeeper node.
        write(publisher, "/shop/api/item.get_1.0", syncData("ignored", "md5-a", 3, "A"));
        write(publisher, "/cart/api/cart.add_1.0", syncData("cart.add_1.0", "md5-b", 1, "B"));
        // An empty node in another app's folder; the size of 2 below shows that it yields no item.
        write(publisher, "/cart/api/blank", "");
        RecordingListener listener = new RecordingListener("/api");

        boolean started = MtopDataSyncService.builder("shop").addListener(MtopDataSyncBizType.API, listener).build().start();

        assertTrue(started);
        Map<String, MtopDataSyncBizMode> received = new HashMap<String, MtopDataSyncBizMode>();
        // Iterating without take works because start has already returned with the full-sync items
        // queued.
        for (MtopDataSyncBizMode mode : listener.newData) {
            received.put(mode.getMtopDataSyncMode().getNodeName(), mode);
        }
        assertEquals(2, received.size());
        MtopDataSyncBizMode item = received.get("item.get_1.0");
        assertEquals("A", item.getMtopDataSyncMode().getData());
        assertEquals(3, item.getMtopDataSyncMode().getDataVersion());
        assertEquals(MtopDataSyncType.ONLINE, item.getMtopDataSyncType());
        assertEquals(MtopDataSyncBizType.API, item.getMtopDataSyncBizType());
        assertEquals("B", received.get("cart.add_1.0").getMtopDataSyncMode().getData());
    }
}
