/*
 * Extends JedisPool so that its connections are built by RedisPoolFactory, which picks each
 * connection's host through load-balance discovery based on the sentinel master pool.
 */
package com.alibaba.security.bx.config.client.redis.pool;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisSentinelPool;

public class RedisPool extends JedisPool {
    public RedisPool(final JedisSentinelPool masterPool,
                     final GenericObjectPoolConfig poolConfig,
                     final String password) {
        // The no-argument constructor creates no internal pool, so initPool installs one built on
        // the given config and the custom factory.
        super();
        initPool(poolConfig, new RedisPoolFactory(masterPool, password));
    }
}
