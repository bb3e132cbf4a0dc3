package com.alibaba.security.bx.config.client.redis;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.JedisSentinelPool;

/**
 * Where the config centre's Redis is. With sentinel domains ("host:port,host:port") the master is
 * found through the sentinels under the cluster name and reads go through RedisPool's load-balanced
 * hosts; without them one Redis is used directly at host:port. The defaults come from the system
 * properties x5.redis.host (127.0.0.1), x5.redis.port (6379), x5.redis.sentinels, x5.redis.cluster
 * (mymaster) and x5.redis.username. The username is sent as the AUTH password.
 */
public class RedisConfig {

    public static final int DEFAULT_TIMEOUT = 3000;

    private String host = System.getProperty("x5.redis.host", "127.0.0.1");
    private int port = Integer.getInteger("x5.redis.port", 6379);
    private String sentinelDomains = System.getProperty("x5.redis.sentinels");
    private String username = System.getProperty("x5.redis.username");
    private String clusterName = System.getProperty("x5.redis.cluster", "mymaster");
    private JedisSentinelPool masterPool;

    public RedisConfig() {
    }

    public RedisConfig(String sentinelDomains, String username) {
        this.sentinelDomains = sentinelDomains;
        this.username = username;
    }

    public boolean isSentinel() {
        return StringUtils.isNotBlank(sentinelDomains);
    }

    /**
     * The sentinel-mode master pool of this config, shared by its client and subscriber: built on
     * first use.
     */
    public synchronized JedisSentinelPool getMasterPool() {
        if (masterPool == null) {
            masterPool = createMasterPool();
        }
        return masterPool;
    }

    /**
     * Sentinel-mode master pool, built from the comma list of sentinels.
     */
    public JedisSentinelPool createMasterPool() {
        Set<String> sentinels = new HashSet<String>();
        for (String sentinel : StringUtils.split(sentinelDomains, ", ")) {
            sentinels.add(sentinel);
        }
        return new JedisSentinelPool(clusterName, sentinels, new GenericObjectPoolConfig(), DEFAULT_TIMEOUT,
            getPassword());
    }

    public String getPassword() {
        return StringUtils.isBlank(username) ? null : username;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedisConfig)) {
            return false;
        }
        RedisConfig that = (RedisConfig) o;
        return port == that.port && StringUtils.equals(host, that.host)
            && StringUtils.equals(sentinelDomains, that.sentinelDomains)
            && StringUtils.equals(username, that.username)
            && StringUtils.equals(clusterName, that.clusterName);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "RedisConfig{host='" + host + "', port=" + port + ", sentinelDomains='" + sentinelDomains
            + "', clusterName='" + clusterName + "'}";
    }
}
