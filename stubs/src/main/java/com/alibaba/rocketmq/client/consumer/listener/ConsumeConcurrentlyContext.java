// Stand-in for the message queue client's consume context (com.alibaba.rocketmq client): passed to
// the listener with each delivery; the callers read nothing from it.
package com.alibaba.rocketmq.client.consumer.listener;

public class ConsumeConcurrentlyContext {
}
