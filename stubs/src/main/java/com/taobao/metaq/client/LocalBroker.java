// Stand-in for the message queue broker that the metaq clients (MetaProducer, MetaPushConsumer)
// talk to: in-process topics. A sent message goes to every consumer group subscribed to its topic
// and tag, to one started consumer of each group; a topic with no subscriber keeps nothing.
package com.taobao.metaq.client;

import com.alibaba.rocketmq.common.message.Message;
import com.alibaba.rocketmq.common.message.MessageExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class LocalBroker {
    private static final long BORN = System.currentTimeMillis();
    private static final AtomicLong SEQUENCE = new AtomicLong();
    /** topic -> consumer group -> started consumers of that group */
    private static final Map<String, Map<String, List<MetaPushConsumer>>> SUBSCRIBERS =
            new ConcurrentHashMap<String, Map<String, List<MetaPushConsumer>>>();

    private LocalBroker() {
    }

    static void subscribe(String topic, MetaPushConsumer consumer) {
        Map<String, List<MetaPushConsumer>> groups = SUBSCRIBERS.get(topic);
        if (groups == null) {
            SUBSCRIBERS.putIfAbsent(topic, new ConcurrentHashMap<String, List<MetaPushConsumer>>());
            groups = SUBSCRIBERS.get(topic);
        }
        List<MetaPushConsumer> members = groups.get(consumer.getConsumerGroup());
        if (members == null) {
            groups.putIfAbsent(consumer.getConsumerGroup(), new CopyOnWriteArrayList<MetaPushConsumer>());
            members = groups.get(consumer.getConsumerGroup());
        }
        members.add(consumer);
    }

    static void unsubscribe(String topic, MetaPushConsumer consumer) {
        Map<String, List<MetaPushConsumer>> groups = SUBSCRIBERS.get(topic);
        List<MetaPushConsumer> members = groups == null ? null : groups.get(consumer.getConsumerGroup());
        if (members != null) {
            members.remove(consumer);
        }
    }

    /** Hands the message on to the subscribed groups and returns the id it was given. */
    static String publish(Message msg) {
        long seq = SEQUENCE.incrementAndGet();
        String msgId = String.format("%012X%012X", BORN, seq);
        Map<String, List<MetaPushConsumer>> groups = SUBSCRIBERS.get(msg.getTopic());
        if (groups != null) {
            for (List<MetaPushConsumer> members : groups.values()) {
                List<MetaPushConsumer> accepting = new ArrayList<MetaPushConsumer>();
                for (MetaPushConsumer consumer : members) {
                    if (consumer.accepts(msg)) {
                        accepting.add(consumer);
                    }
                }
                if (!accepting.isEmpty()) {
                    accepting.get((int) (seq % accepting.size())).deliver(new MessageExt(msg, msgId, 0), 0);
                }
            }
        }
        return msgId;
    }
}
