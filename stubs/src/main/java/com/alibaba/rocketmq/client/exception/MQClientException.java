// Stand-in for the message queue client's checked exception (com.alibaba.rocketmq client):
// thrown by the in-process queue (com.taobao.metaq.client) when a producer or consumer is used in
// a state it can't work in.
package com.alibaba.rocketmq.client.exception;

public class MQClientException extends Exception {
    private static final long serialVersionUID = 1L;

    public MQClientException(String message) {
        super(message);
    }
}
