// Stand-in for the message queue client's consume status (com.alibaba.rocketmq client): what a
// listener answers; RECONSUME_LATER has the push consumer deliver the message again later.
package com.alibaba.rocketmq.client.consumer.listener;

public enum ConsumeConcurrentlyStatus {
    CONSUME_SUCCESS,
    RECONSUME_LATER
}
