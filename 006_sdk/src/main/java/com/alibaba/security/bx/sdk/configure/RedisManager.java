/*
 * Holds a subscriber and a Redis client built from the same RedisConfig, and forwards pattern
 * subscriptions and key reads to them. The three constructors differ only in how that config is
 * made: sentinel domains and username plus a cluster name, the same without a cluster name, or
 * RedisConfig's defaults.
 */
package com.alibaba.security.bx.sdk.configure;

import com.alibaba.security.bx.config.client.MessageListener;
import com.alibaba.security.bx.config.client.Subscriber;
import com.alibaba.security.bx.config.client.redis.RedisClient;
import com.alibaba.security.bx.config.client.redis.RedisConfig;
import com.alibaba.security.bx.config.client.redis.RedisSubscriber;

import java.util.List;

import redis.clients.jedis.JedisPubSub;

/**
 * Redis 订阅与读取
 */
public class RedisManager {

    private Subscriber subscriber;

    private RedisClient redisClient;

    public RedisManager(String clusterName, String sentinelDomains, String username) {

        RedisConfig config = new RedisConfig(sentinelDomains, username);
        config.setClusterName(clusterName);
        this.subscriber = new RedisSubscriber(config);
        this.redisClient = RedisClient.getInstance(config);
    }

    public RedisManager(String sentinelDomains, String username) {
        RedisConfig config = new RedisConfig(sentinelDomains, username);
        this.subscriber = new RedisSubscriber(config);
        this.redisClient = RedisClient.getInstance(config);
    }

    public RedisManager() {
        RedisConfig config = new RedisConfig();
        this.subscriber = new RedisSubscriber(config);
        this.redisClient = RedisClient.getInstance(config);
    }

    /**
     * Returns the subscriber's JedisPubSub for these patterns; matching messages are delivered to
     * listener.
     */
    public JedisPubSub psubscribe(List<String> patterns, MessageListener listener) {
        return this.subscriber.psubscribe(patterns, listener);
    }

    public String get(String key) {
        return this.redisClient.get(key);
    }


}
