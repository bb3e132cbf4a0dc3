// Stand-in for the message queue client's send result (com.alibaba.rocketmq client): the id the
// in-process queue (com.taobao.metaq.client) gave the message it accepted.
package com.alibaba.rocketmq.client.producer;

public class SendResult {
    private final String msgId;

    public SendResult(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
