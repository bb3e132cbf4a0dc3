// Stand-in for the metaq push consumer (com.taobao.metaq.client.MetaPushConsumer): once started it
// takes the messages of its subscribed topics and tags from the in-process topics (LocalBroker) and
// hands each to its listener on its own daemon threads; a message the listener answers
// RECONSUME_LATER for (or throws on) comes again after a delay, up to MAX_RECONSUME_TIMES times.
// shutdown leaves the topics and stops the threads.
package com.taobao.metaq.client;

import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import com.alibaba.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import com.alibaba.rocketmq.client.exception.MQClientException;
import com.alibaba.rocketmq.common.message.Message;
import com.alibaba.rocketmq.common.message.MessageExt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import stubs.DaemonThreads;

public class MetaPushConsumer {
    private static final Logger LOGGER = LoggerFactory.getLogger(MetaPushConsumer.class);
    static final int MAX_RECONSUME_TIMES = 16;
    private static final long RECONSUME_DELAY_MS = 1000;
    private static final int CONSUME_THREADS = 4;
    /** The tag set that stands for "every tag" in a subscription ("*" or blank). */
    private static final Set<String> ALL_TAGS = Collections.emptySet();

    private final String consumerGroup;
    /** topic -> accepted tags */
    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<String, Set<String>>();
    private volatile MessageListenerConcurrently listener;
    private volatile ScheduledExecutorService executor;

    public MetaPushConsumer(String consumerGroup) {
        this.consumerGroup = consumerGroup;
    }

    String getConsumerGroup() {
        return consumerGroup;
    }

    /** subExpression is "*" (or blank) for every tag, else tags joined by "||". */
    public void subscribe(String topic, String subExpression) throws MQClientException {
        if (topic == null || topic.trim().isEmpty()) {
            throw new MQClientException("subscribe topic is blank");
        }
        Set<String> tags = ALL_TAGS;
        if (subExpression != null && !subExpression.trim().isEmpty() && !"*".equals(subExpression.trim())) {
            tags = new HashSet<String>();
            for (String tag : subExpression.split("\\|\\|")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        subscriptions.put(topic, tags);
    }

    public void registerMessageListener(MessageListenerConcurrently messageListener) {
        this.listener = messageListener;
    }

    public synchronized void start() throws MQClientException {
        if (executor != null) {
            throw new MQClientException("consumer " + consumerGroup + " is started already");
        }
        if (consumerGroup == null || consumerGroup.trim().isEmpty()) {
            throw new MQClientException("consumerGroup is blank");
        }
        if (listener == null) {
            throw new MQClientException("messageListener is null");
        }
        if (subscriptions.isEmpty()) {
            throw new MQClientException("consumer " + consumerGroup + " has no subscription");
        }
        executor = Executors.newScheduledThreadPool(CONSUME_THREADS,
                DaemonThreads.named("MetaPushConsumer_" + consumerGroup + "_"));
        for (String topic : subscriptions.keySet()) {
            LocalBroker.subscribe(topic, this);
        }
    }

    /** Leaves the topics and stops the consume threads; messages not yet consumed are dropped. */
    public synchronized void shutdown() {
        for (String topic : subscriptions.keySet()) {
            LocalBroker.unsubscribe(topic, this);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    boolean accepts(Message msg) {
        Set<String> tags = subscriptions.get(msg.getTopic());
        return tags != null && (tags == ALL_TAGS || tags.contains(msg.getTags()));
    }

    void deliver(final MessageExt msg, long delayMs) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                consume(msg);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private void consume(MessageExt msg) {
        ConsumeConcurrentlyStatus status;
        try {
            status = listener.consumeMessage(Collections.singletonList(msg), new ConsumeConcurrentlyContext());
        } catch (Throwable t) {
            LOGGER.warn("consumer " + consumerGroup + " failed on message " + msg.getMsgId(), t);
            status = ConsumeConcurrentlyStatus.RECONSUME_LATER;
        }
        if (status == ConsumeConcurrentlyStatus.CONSUME_SUCCESS) {
            return;
        }
        int times = msg.getReconsumeTimes() + 1;
        if (times > MAX_RECONSUME_TIMES) {
            LOGGER.error("consumer " + consumerGroup + " drops message " + msg.getMsgId() + " after "
                    + MAX_RECONSUME_TIMES + " redeliveries");
            return;
        }
        deliver(new MessageExt(msg, msg.getMsgId(), times), times * RECONSUME_DELAY_MS);
    }
}
