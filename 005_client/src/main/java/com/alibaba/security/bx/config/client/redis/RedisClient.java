/*
 * Reads config keys from Redis with one client per distinct RedisConfig, cached in a static map.
 * In sentinel mode reads borrow connections from RedisPool, built on the config's shared master
 * pool; otherwise they use a plain JedisPool at host:port. get borrows a connection for a single
 * GET and always gives it back.
 */
package com.alibaba.security.bx.config.client.redis;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.alibaba.security.bx.config.client.redis.pool.RedisPool;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.util.Pool;

/**
 * Reads config keys. One instance per config; in sentinel mode the reads go through RedisPool.
 */
public class RedisClient {

    /**
     * Keys are compared with RedisConfig's equals, which covers host, port, sentinels, username
     * and cluster name, so equal configs share one client and pool.
     */
    private static final ConcurrentMap<RedisConfig, RedisClient> INSTANCES =
        new ConcurrentHashMap<RedisConfig, RedisClient>();

    private final Pool<Jedis> pool;

    private RedisClient(RedisConfig config) {
        if (config.isSentinel()) {
            pool = new RedisPool(config.getMasterPool(), new GenericObjectPoolConfig(),
                config.getPassword());
        } else {
            pool = new JedisPool(new GenericObjectPoolConfig(), config.getHost(), config.getPort(),
                config.getTimeout(), config.getPassword());
        }
    }

    public static RedisClient getInstance(RedisConfig config) {
        RedisClient client = INSTANCES.get(config);
        if (client == null) {
            // Checking again under the lock ensures that concurrent first calls build only one
            // client, and so only one pool, per config.
            synchronized (INSTANCES) {
                client = INSTANCES.get(config);
                if (client == null) {
                    client = new RedisClient(config);
                    INSTANCES.put(config, client);
                }
            }
        }
        return client;
    }

    public String get(String key) {
        Jedis jedis = pool.getResource();
        try {
            return jedis.get(key);
        } finally {
            // close hands a pooled connection back to its pool, even when the GET throws.
            jedis.close();
        }
    }
}
