/*
 * Exercises each store that CacheClient.initCache picks from a Config: the in-memory LRU map, the
 * expiring LRU maps, the off-heap stores with and without expiry, and a Tair-backed store. Each
 * test builds its own caches, so no state passes from one test to another. The sleeping test and
 * the off-heap test take longer, so they carry explicit timeouts.
 */
package com.taobao.cache;

import com.taobao.cache.store.direct.DirectCache;
import com.taobao.cache.store.direct.DirectExpireCache;
import com.taobao.cache.store.local.ConcurrentLRUCache;
import com.taobao.cache.store.local.ConcurrentLRUExpireCache;
import com.taobao.cache.store.tair.TairCache;
import com.taobao.tair.impl.mc.MultiClusterTairManager;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CacheClientTest {

    @Test(timeout = 10000)
    public void lruCacheEvictsTheLeastRecentlyUsedEntry() throws Exception {
        // Reading a before the third put makes b the least recently used, so putting c evicts b
        // and keeps a.
        Cache cache = CacheClient.initCache(new Config(StrategyEnum.LRU, true, 2, 0L));
        assertTrue(cache instanceof ConcurrentLRUCache);

        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("1", cache.get("a"));
        cache.put("c", "3");

        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals("3", cache.get("c"));
    }

    @Test(timeout = 10000)
    public void lruExpireCachesKeepAnEntryThatContainsKeyJustRead() throws Exception {
        // Both the thread-safe and the plain variant must treat containsKey as a use; otherwise a
        // would be the eldest entry and the put of c would evict it.
        for (boolean threadSafe : new boolean[] {true, false}) {
            Cache cache = CacheClient.initCache(new Config(StrategyEnum.LRU_EXPIRE, threadSafe, 2, 60000L));
            cache.put("a", "1");
            cache.put("b", "2");
            assertTrue(cache.containsKey("a"));
            cache.put("c", "3");

            assertEquals("1", cache.get("a"));
            assertNull(cache.get("b"));
            assertEquals("3", cache.get("c"));
        }
    }

    @Test(timeout = 10000)
    public void expiringCachesDropEntriesAfterTheirTime() throws Exception {
        Cache local = CacheClient.initCache(new Config(StrategyEnum.LRU_EXPIRE, true, 10, 2000L));
        Cache direct = CacheClient.initCache(new Config(4, 2000L));
        assertTrue(local instanceof ConcurrentLRUExpireCache);
        assertTrue(direct instanceof DirectExpireCache);

        local.put("k", "v");
        direct.put("k", "v");
        // The explicit 60000 ms lifetime overrides the cache's 2000 ms for this key only, so it
        // must survive the sleep.
        direct.put("long", "lived", 60000L);
        assertEquals("v", local.get("k"));
        assertEquals("v", direct.get("k"));

        // 2500 ms passes the 2000 ms lifetime with half a second to spare, and containsKey must
        // then agree with get on the expired key.
        Thread.sleep(2500L);

        assertNull(local.get("k"));
        assertFalse(local.containsKey("k"));
        assertNull(direct.get("k"));
        assertEquals("lived", direct.get("long"));
    }

    @Test(timeout = 20000)
    public void directCacheStoresOffHeapAndEvictsTheEldestWhenFull() throws Exception {
        // 4 MB of off-heap chunks holds two of these values but not three
        Cache cache = CacheClient.initCache(new Config(4));
        assertTrue(cache instanceof DirectCache);
        // Each value is 1,536,000 bytes, and the seeds differ, so any mix-up between entries fails
        // assertArrayEquals.
        byte[] a = filled(1, 1500 * 1024);
        byte[] b = filled(2, 1500 * 1024);
        byte[] c = filled(3, 1500 * 1024);

        cache.put("a", a);
        cache.put("b", b);
        assertArrayEquals(a, (byte[]) cache.get("a"));
        cache.put("c", c);

        assertNull(cache.get("b"));
        assertArrayEquals(a, (byte[]) cache.get("a"));
        assertArrayEquals(c, (byte[]) cache.get("c"));

        // removed entries give their chunks back, so two more values fit with no eviction
        cache.mremove(Arrays.asList("a", "c"));
        cache.put("d", b);
        cache.put("e", c);
        assertArrayEquals(b, (byte[]) cache.get("d"));
        assertArrayEquals(c, (byte[]) cache.get("e"));
    }

    @Test(timeout = 10000)
    public void tairCacheKeepsEntriesInItsNamespace() throws Exception {
        // One real client is initialised and shared by namespaces 7 and 8, which must not see each
        // other's keys.
        MultiClusterTairManager tair = new MultiClusterTairManager();
        tair.setUserName("cache-client-test");
        tair.init();
        Cache cache = CacheClient.initCache(new Config(7, tair, 60000L));
        Cache otherNamespace = CacheClient.initCache(new Config(8, tair, 60000L));
        assertTrue(cache instanceof TairCache);

        cache.put("k", "v");
        cache.put("k2", "v2");
        assertEquals("v", cache.get("k"));
        assertTrue(cache.containsKey("k2"));
        assertNull(otherNamespace.get("k"));

        cache.remove("k");
        assertNull(cache.get("k"));
        cache.mremove(Arrays.asList("k2"));
        assertFalse(cache.containsKey("k2"));
    }

    /**
     * Byte i is seed + i cut to a byte, so arrays with different seeds differ at every index; for
     * example, index 0 holds 1, 2 and 3 for the three seeds.
     */
    private static byte[] filled(int seed, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (seed + i);
        }
        return bytes;
    }
}
