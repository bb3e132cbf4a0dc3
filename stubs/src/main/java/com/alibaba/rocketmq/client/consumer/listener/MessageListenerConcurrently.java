// Stand-in for the message queue client's push listener (com.alibaba.rocketmq client): a push
// consumer (com.taobao.metaq.client.MetaPushConsumer) hands it each message it receives.
package com.alibaba.rocketmq.client.consumer.listener;

import com.alibaba.rocketmq.common.message.MessageExt;

import java.util.List;

public interface MessageListenerConcurrently {
    ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> msgs, ConsumeConcurrentlyContext context);
}
