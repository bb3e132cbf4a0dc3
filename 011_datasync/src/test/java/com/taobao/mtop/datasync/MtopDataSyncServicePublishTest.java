/*
 * Checks the publish path. The initial full sync delivers v1. A notification with version 2 and a
 * new md5 then delivers v2 as OFFLINE data. Republishing the same payload under another task node
 * goes to the stale queue instead.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MtopDataSyncServicePublishTest extends ZKTestSupport {
    /**
     * A notification under the publish path with a higher version and another md5 reaches
     * processNewData once, with the envelope's op type; the same data published again is stale.
     */
    @Test(timeout = 60000)
    public void publishedNewerDataReachesTheListenerOnce() throws Exception {
        write(publisher, "/shop/api/item.get_1.0", syncData("item.get_1.0", "md5-1", 1, "v1"));
        RecordingListener listener = new RecordingListener("/api");
        assertTrue(MtopDataSyncService.builder("shop").addListener(MtopDataSyncBizType.API, listener).build().start());
        // take blocks until the full sync's v1 arrives, so later newData items come only from
        // publishes.
        assertEquals("v1", listener.newData.take().getMtopDataSyncMode().getData());

        String newer = syncData("item.get_1.0", "md5-2", 2, "v2");
        write(publisher, "/publish/task-1", notifyData(1, 2, newer));

        MtopDataSyncBizMode published = listener.newData.poll(20, TimeUnit.SECONDS);
        assertNotNull(published);
        assertEquals("v2", published.getMtopDataSyncMode().getData());
        assertEquals(MtopDataSyncType.OFFLINE, published.getMtopDataSyncType());

        // A new task node carrying the same version 2 and md5-2 counts as already seen, so it
        // lands in staleData.
        write(publisher, "/publish/task-2", notifyData(1, 2, newer));
        MtopDataSyncBizMode repeated = listener.staleData.poll(20, TimeUnit.SECONDS);
        assertNotNull(repeated);
        assertEquals("v2", repeated.getMtopDataSyncMode().getData());
        // poll without a timeout returns at once; null confirms that the repeat produced no second
        // new item.
        assertNull(listener.newData.poll());
    }
}
