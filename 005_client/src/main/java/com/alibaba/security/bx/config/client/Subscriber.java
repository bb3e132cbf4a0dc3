package com.alibaba.security.bx.config.client;

import java.util.List;

import redis.clients.jedis.JedisPubSub;

/**
 * Subscribes a listener to key patterns. The returned handle can later unsubscribe.
 */
public interface Subscriber {

    JedisPubSub psubscribe(List<String> patterns, MessageListener listener);
}
