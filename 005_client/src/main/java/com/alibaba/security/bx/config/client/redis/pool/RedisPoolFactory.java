/*
 * Supplies Jedis connections to a commons-pool pool, with each connection's host chosen by a
 * load-balance lookup rather than fixed in advance. Discovery goes through FaradayHostUtil in two
 * stages: a lookup against the sentinel master pool yields a host for loadBalancePool, and each
 * makeObject runs a second lookup through loadBalancePool to choose the connection's target.
 * loadBalancePool is the shared state; it is read and replaced only under this object's lock.
 * Activation resets the selected database, validation pings, and destruction swallows every error.
 */
package com.alibaba.security.bx.config.client.redis.pool;

import com.alibaba.security.bx.config.client.util.FaradayHostUtil;

import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.PooledObjectFactory;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.BinaryJedis;
import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisSentinelPool;
import redis.clients.jedis.exceptions.JedisException;

public class RedisPoolFactory implements PooledObjectFactory<Jedis> {
    private static final Logger logger = LoggerFactory
        .getLogger(RedisPoolFactory.class);

    private static final int DEFAULT_REDIS_TIMEOUT = 3000;

    private JedisSentinelPool masterPool;
    private String password;
    private JedisPool        loadBalancePool;

    public RedisPoolFactory(JedisSentinelPool masterPool, String password) {
        this.masterPool = masterPool;
        this.password = password;

        // If discovery fails here, loadBalancePool stays null, and the first makeObject call
        // retries the rebuild.
        rebuildLoadBalancePool();
    }

    synchronized void rebuildLoadBalancePool() {
        try {
            HostAndPort loadBalanceHap = FaradayHostUtil.discoverHost(
                masterPool);
            // A failed lookup leaves any existing pool in place rather than clearing it.
            if (loadBalanceHap == null) {
                return;
            }
            // use default config of JedisPool
            JedisPoolConfig poolConfig = new JedisPoolConfig();
            JedisPool newLoadBalancePool = new JedisPool(poolConfig,
                loadBalanceHap.getHost(),
                loadBalanceHap.getPort(), DEFAULT_REDIS_TIMEOUT,
                password);
            if (newLoadBalancePool != null) {
                // The old pool is closed only once its replacement exists, so readers holding the
                // lock never see a null pool after a good rebuild.
                if (loadBalancePool != null) {
                    loadBalancePool.close();
                }
                loadBalancePool = newLoadBalancePool;
            }
        } catch (Exception e) {
            logger.error("Failed to build load balance pool", e);
        }
    }

    @Override
    public void activateObject(PooledObject<Jedis> pooledJedis) throws Exception {
        final BinaryJedis jedis = pooledJedis.getObject();

        // Borrowers always start on database 0, even if an earlier borrower ran SELECT.
        if (jedis.getDB() != 0) {
            jedis.select(0);
        }
    }

    @Override
    public void destroyObject(final PooledObject<Jedis> pooledJedis)
        throws Exception {
        final BinaryJedis jedis = pooledJedis.getObject();

        if (jedis.isConnected()) {
            try {
                // QUIT errors are ignored so that disconnect still runs; the outer catch keeps
                // destroyObject from throwing.
                try {
                    jedis.quit();
                } catch (Exception e) {
                }
                jedis.disconnect();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public PooledObject<Jedis> makeObject() throws Exception {
        HostAndPort hostAndPort;
        // Holding the lock keeps a concurrent rebuild from closing loadBalancePool while it is
        // being queried. A null result triggers one rebuild from the master pool and one retry.
        synchronized (this) {
            hostAndPort = FaradayHostUtil.discoverHost(loadBalancePool);
            if (hostAndPort == null) {
                rebuildLoadBalancePool();
                hostAndPort = FaradayHostUtil.discoverHost(loadBalancePool);
            }
        }
        if (hostAndPort == null) {
            throw new JedisException("Failed to discover faraday host");
        }
        final Jedis jedis = new Jedis(hostAndPort.getHost(),
            hostAndPort.getPort(), DEFAULT_REDIS_TIMEOUT, DEFAULT_REDIS_TIMEOUT);
        try {
            jedis.connect();
            if (null != this.password) {
                jedis.auth(this.password);
            }
        } catch (JedisException je) {
            // Closing before rethrowing releases the socket when connect or AUTH fails.
            jedis.close();
            throw je;
        }

        return new DefaultPooledObject<Jedis>(jedis);
    }

    @Override
    public void passivateObject(PooledObject<Jedis> pooledJedis)
        throws Exception {
        // do nothing
    }

    @Override
    public boolean validateObject(PooledObject<Jedis> pooledJedis) {
        final BinaryJedis jedis = pooledJedis.getObject();
        try {
            // Any exception, such as a broken socket, counts as invalid, so the pool discards the
            // connection.
            return "PONG".equals(jedis.ping());
        } catch (Exception e) {
            return false;
        }
    }
}
