/*
 * Runs pattern subscriptions for config changes, passing each matched channel and message to a
 * MessageListener. psubscribe starts a daemon thread that connects to the master, whether found
 * through the sentinel pool or taken from host:port, and blocks in Jedis's psubscribe. After any
 * failure the thread closes the connection, waits a second and reconnects. The caller waits at
 * most three seconds for the first confirmation, and later ends the subscription by unsubscribing
 * through the returned handle, which makes the thread return.
 */
package com.alibaba.security.bx.config.client.redis;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.alibaba.security.bx.config.client.MessageListener;
import com.alibaba.security.bx.config.client.Subscriber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.JedisSentinelPool;

/**
 * Pattern subscription on the master. A subscription blocks its connection, so it runs on a daemon
 * thread that reconnects after a dropped connection and ends when the handle unsubscribes.
 */
public class RedisSubscriber implements Subscriber {

    private static final Logger logger = LoggerFactory.getLogger(RedisSubscriber.class);

    private static final long RETRY_MILLIS = 1000;

    private static final long SUBSCRIBE_WAIT_MILLIS = 3000;

    private final RedisConfig config;

    /**
     * Stays null in direct mode, and connect then uses the configured host and port.
     */
    private JedisSentinelPool masterPool;

    public RedisSubscriber(RedisConfig config) {
        this.config = config;
        if (config.isSentinel()) {
            masterPool = config.getMasterPool();
        }
    }

    /**
     * Returns once the subscription is confirmed, or after a short wait when Redis is not reachable
     * yet; the thread keeps retrying.
     */
    @Override
    public JedisPubSub psubscribe(final List<String> patterns, final MessageListener listener) {
        final CountDownLatch subscribed = new CountDownLatch(1);
        final JedisPubSub pubSub = new JedisPubSub() {
            @Override
            public void onPMessage(String pattern, String channel, String message) {
                try {
                    listener.receive(channel, message);
                } catch (Exception e) {
                    logger.error("Failed to handle message of " + channel, e);
                }
            }

            @Override
            public void onPSubscribe(String pattern, int subscribedChannels) {
                // Only the first confirmation releases the caller; confirmations after a reconnect
                // find the latch already at zero.
                subscribed.countDown();
            }
        };
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Jedis jedis = null;
                    try {
                        jedis = connect();
                        jedis.psubscribe(pubSub, patterns.toArray(new String[patterns.size()]));
                        // psubscribe returns only after the handle unsubscribed.
                        return;
                    } catch (Exception e) {
                        // Failures in connect, AUTH or the subscription itself all end up here and
                        // are retried after RETRY_MILLIS.
                        logger.warn("Redis subscription lost, retrying : " + e.getMessage());
                    } finally {
                        if (jedis != null) {
                            try {
                                jedis.close();
                            } catch (Exception e) {
                                // already broken
                            }
                        }
                    }
                    try {
                        Thread.sleep(RETRY_MILLIS);
                    } catch (InterruptedException e) {
                        // An interrupt during the pause ends the thread, and with it the retries.
                        return;
                    }
                }
            }
        }, "redis-subscriber");
        // Daemon, so a subscription that is never ended does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        try {
            // The result of await is ignored: after three seconds without confirmation the handle
            // is returned anyway, and messages begin once the thread connects.
            subscribed.await(SUBSCRIBE_WAIT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return pubSub;
    }

    /**
     * No read timeout, because a subscribed connection waits for messages.
     */
    private Jedis connect() {
        // The master is asked for again on every connect, so a reconnect goes to whichever master
        // the sentinel pool knows at that moment.
        HostAndPort master = masterPool != null ? masterPool.getCurrentHostMaster()
            : new HostAndPort(config.getHost(), config.getPort());
        Jedis jedis = new Jedis(master.getHost(), master.getPort(), config.getTimeout(), 0);
        if (config.getPassword() != null) {
            try {
                jedis.auth(config.getPassword());
            } catch (RuntimeException e) {
                // Closes the socket before rethrowing, so a failed AUTH does not leave a
                // connection open for each retry.
                jedis.close();
                throw e;
            }
        }
        return jedis;
    }
}
