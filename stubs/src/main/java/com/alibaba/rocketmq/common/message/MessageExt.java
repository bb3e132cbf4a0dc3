// Stand-in for the message queue client's delivered message (com.alibaba.rocketmq common): a sent
// message as the in-process queue (com.taobao.metaq.client) hands it to a consumer, with the id it
// was given and how many times it has been redelivered.
package com.alibaba.rocketmq.common.message;

public class MessageExt extends Message {
    private final String msgId;
    private final int reconsumeTimes;

    public MessageExt(Message msg, String msgId, int reconsumeTimes) {
        super(msg.getTopic(), msg.getTags(), msg.getKeys(), msg.getBody());
        this.msgId = msgId;
        this.reconsumeTimes = reconsumeTimes;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getReconsumeTimes() {
        return reconsumeTimes;
    }
}
