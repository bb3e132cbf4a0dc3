package com.alibaba.security.bx.config.client;

/**
 * Receives one configuration change: the topic is the changed key, the message its new value.
 */
public interface MessageListener {

    void receive(String topic, String message);
}
