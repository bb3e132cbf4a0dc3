// Stand-in for the message queue client's outgoing message (com.alibaba.rocketmq common): a topic,
// its tag (what a consumer's subscription filters on), a business key and the body bytes.
package com.alibaba.rocketmq.common.message;

public class Message {
    private final String topic;
    private final String tags;
    private final String keys;
    private final byte[] body;

    public Message(String topic, String tags, String keys, byte[] body) {
        this.topic = topic;
        this.tags = tags;
        this.keys = keys;
        this.body = body;
    }

    public String getTopic() {
        return topic;
    }

    public String getTags() {
        return tags;
    }

    public String getKeys() {
        return keys;
    }

    public byte[] getBody() {
        return body;
    }
}
