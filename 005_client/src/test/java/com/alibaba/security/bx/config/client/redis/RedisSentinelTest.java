package com.alibaba.security.bx.config.client.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.security.bx.config.client.MessageListener;
import com.alibaba.security.bx.config.client.redis.pool.RedisPool;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.exceptions.JedisException;

/**
 * Sentinel mode against the Redis on 127.0.0.1:6379: a sentinel on a free port watches it as
 * "mymaster", and the load-balance script stored there names it as the read host.
 */
public class RedisSentinelTest {

    /**
     * RedisPool reads the script's SHA from this key to find the read hosts.
     */
    private static final String LOAD_BALANCE = "faraday:load_balance";

    private static final String KEY = "x5:sentinel-test:key";

    private static Process sentinel;

    private static String sentinels;

    private static String sha;

    /**
     * Direct connection to the master with two-second timeouts, used for setup, publishing and
     * cleanup.
     */
    private static Jedis master() {
        return new Jedis("127.0.0.1", 6379, 2000, 2000);
    }

    @BeforeClass
    public static void setUp() throws Exception {
        // Assume skips every test in the class instead of failing them when the binary is absent.
        Assume.assumeTrue("redis-server is not installed", new File("/usr/bin/redis-server").canExecute());
        int port;
        // Port 0 lets the system choose a free port; the socket is closed so that the sentinel can
        // bind it.
        ServerSocket socket = new ServerSocket(0);
        try {
            port = socket.getLocalPort();
        } finally {
            socket.close();
        }
        File conf = File.createTempFile("x5-sentinel", ".conf");
        // A quorum of 1 lets this single sentinel agree on the master by itself.
        String text = "port " + port + "\nbind 127.0.0.1\nsentinel monitor mymaster 127.0.0.1 6379 1\n";
        Files.write(conf.toPath(), text.getBytes(StandardCharsets.UTF_8));
        sentinel = new ProcessBuilder("/usr/bin/redis-server", conf.getPath(), "--sentinel")
            .redirectErrorStream(true).redirectOutput(new File(conf.getPath() + ".log")).start();
        sentinels = "127.0.0.1:" + port;

        Jedis jedis = master();
        try {
            // The script returns a one-element list holding the master's address, so the
            // discovered read host is the master itself.
            sha = jedis.scriptLoad("return {'127.0.0.1:6379'}");
            jedis.set(LOAD_BALANCE, sha);
        } finally {
            jedis.close();
        }
        // Polls for up to ten seconds; while the sentinel refuses connections, the assertion fails
        // once the deadline has passed.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            Jedis probe = new Jedis("127.0.0.1", port, 500, 500);
            try {
                if (!probe.sentinelGetMasterAddrByName("mymaster").isEmpty()) {
                    break;
                }
            } catch (Exception e) {
                assertTrue("sentinel did not start", System.currentTimeMillis() < deadline);
            } finally {
                probe.close();
            }
            Thread.sleep(50);
        }
    }

    @AfterClass
    public static void tearDown() {
        if (sentinel != null) {
            sentinel.destroy();
        }
        Jedis jedis = master();
        try {
            // Removes both test keys so that nothing is left in the shared Redis.
            jedis.del(KEY, LOAD_BALANCE);
        } finally {
            jedis.close();
        }
    }

    @Test(timeout = 20000)
    public void readsGoThroughTheDiscoveredHostAndChangesArrive() throws Exception {
        RedisConfig config = new RedisConfig(sentinels, null);
        Jedis jedis = master();
        try {
            jedis.set(KEY, "v1");
            // In sentinel mode this GET goes through RedisPool and the host named by the script.
            assertEquals("v1", RedisClient.getInstance(config).get(KEY));

            final BlockingQueue<String> received = new ArrayBlockingQueue<String>(4);
            // psubscribe returns after the subscription is confirmed, or after at most three
            // seconds, so the publish below normally finds a subscriber.
            JedisPubSub subscription = new RedisSubscriber(config).psubscribe(
                Collections.singletonList("x5:sentinel-test:*"), new MessageListener() {
                    @Override
                    public void receive(String topic, String message) {
                        received.add(topic + "=" + message);
                    }
                });
            jedis.publish(KEY, "v2");
            // The topic is the channel that matched the pattern, which is the key itself.
            assertEquals(KEY + "=v2", received.poll(5, TimeUnit.SECONDS));
            // Unsubscribing makes the blocking psubscribe return, and the subscriber thread then
            // ends.
            subscription.punsubscribe();
        } finally {
            jedis.close();
        }
    }

    @Test(timeout = 20000)
    public void poolRefusesConnectionsWhenNoHostIsDiscovered() {
        RedisConfig config = new RedisConfig(sentinels, null);
        Jedis jedis = master();
        try {
            // With the SHA gone, no read host can be discovered.
            jedis.del(LOAD_BALANCE);
            // A new master pool from createMasterPool, not the config's cached one, is used for
            // this pool.
            RedisPool pool = new RedisPool(config.createMasterPool(), new GenericObjectPoolConfig(), null);
            try {
                pool.getResource().close();
                fail("a connection without a discovered host");
            } catch (JedisException expected) {
                // makeObject found no host, even after rebuilding from the master
            }
        } finally {
            // Restored in finally so that the other test still finds its read host, whatever order
            // the tests run in.
            jedis.set(LOAD_BALANCE, sha);
            jedis.close();
        }
    }
}
