// Stand-in for the metaq message producer (com.taobao.metaq.client.MetaProducer): once started it
// sends each message to the in-process topics (LocalBroker) and answers with the message's id.
package com.taobao.metaq.client;

import com.alibaba.rocketmq.client.exception.MQClientException;
import com.alibaba.rocketmq.client.producer.SendResult;
import com.alibaba.rocketmq.common.message.Message;

public class MetaProducer {
    private final String producerGroup;
    private volatile boolean started;

    public MetaProducer(String producerGroup) {
        this.producerGroup = producerGroup;
    }

    public synchronized void start() throws MQClientException {
        if (producerGroup == null || producerGroup.trim().isEmpty()) {
            throw new MQClientException("producerGroup is blank");
        }
        if (started) {
            throw new MQClientException("producer " + producerGroup + " is started already");
        }
        started = true;
    }

    public SendResult send(Message msg) throws MQClientException {
        if (!started) {
            throw new MQClientException("producer " + producerGroup + " is not started");
        }
        if (msg == null || msg.getTopic() == null || msg.getTopic().trim().isEmpty()) {
            throw new MQClientException("message topic is blank");
        }
        if (msg.getBody() == null || msg.getBody().length == 0) {
            throw new MQClientException("message body is empty");
        }
        return new SendResult(LocalBroker.publish(msg));
    }
}
