/*
 * A serializable value holding a success flag with an optional message and code. Its toString
 * writes all three fields for logs.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import java.io.Serializable;

/**
 * The answer of the agent's business calls: whether it worked, and the code and message when not.
 */
public class MtopAgentBizResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String resultMsg;

    private String resultCode;

    public MtopAgentBizResult() {
    }

    /**
     * Leaves the message and code null; toString then prints them as 'null'.
     */
    public MtopAgentBizResult(boolean success) {
        this.success = success;
    }

    public MtopAgentBizResult(boolean success, String resultMsg, String resultCode) {
        this.success = success;
        this.resultMsg = resultMsg;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MtopAgentBizResult{");
        sb.append("success=").append(success);
        // The message and code are wrapped in single quotes, while the flag is printed bare.
        sb.append(", resultMsg='").append(resultMsg).append('\'');
        sb.append(", resultCode='").append(resultCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
