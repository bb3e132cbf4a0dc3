package com.taobao.mtop.commons.biz.helper;

/**
 * 一次调用的耗时：请求处理、后端调用、响应处理及agent的转换与执行耗时.
 */
public class MtopApiInvokeProfiler {

    private final long mtopRequestBegin = System.currentTimeMillis();
    private long mtopRequestEnd;
    private long hsfInvokerBegin;
    private long hsfInvokerEnd;
    private long agentReqConvertRT;
    private long agentResConvertRT;
    private long agentReqBizExecuteRT;
    private long agentResBizExecuteRT;

    public MtopApiInvokeProfiler() {
    }

    public long getMtopRequestProcessTime() {
        long end = hsfInvokerBegin > 0 ? hsfInvokerBegin : mtopRequestEnd;
        return end > 0 ? end - mtopRequestBegin : 0;
    }

    public long getMtopResponseProcessTime() {
        return hsfInvokerEnd > 0 && mtopRequestEnd >= hsfInvokerEnd ? mtopRequestEnd - hsfInvokerEnd : 0;
    }

    public void markeMtopRequestEnd() {
        mtopRequestEnd = System.currentTimeMillis();
    }

    public void markHsfInvokerBegin() {
        hsfInvokerBegin = System.currentTimeMillis();
    }

    public void markHsfInvokerEnd() {
        hsfInvokerEnd = System.currentTimeMillis();
    }

    public long getAgentReqConvertRT() {
        return agentReqConvertRT;
    }

    public void setAgentReqConvertRT(long agentReqConvertRT) {
        this.agentReqConvertRT = agentReqConvertRT;
    }

    public long getAgentResConvertRT() {
        return agentResConvertRT;
    }

    public void setAgentResConvertRT(long agentResConvertRT) {
        this.agentResConvertRT = agentResConvertRT;
    }

    public long getAgentReqBizExecuteRT() {
        return agentReqBizExecuteRT;
    }

    public void setAgentReqBizExecuteRT(long agentReqBizExecuteRT) {
        this.agentReqBizExecuteRT = agentReqBizExecuteRT;
    }

    public long getAgentResBizExecuteRT() {
        return agentResBizExecuteRT;
    }

    public void setAgentResBizExecuteRT(long agentResBizExecuteRT) {
        this.agentResBizExecuteRT = agentResBizExecuteRT;
    }

    @Override
    public String toString() {
        return "MtopApiInvokeProfiler[requestProcessTime=" + getMtopRequestProcessTime() + ", hsfInvokeTime="
                + (hsfInvokerEnd > 0 ? hsfInvokerEnd - hsfInvokerBegin : 0) + ", responseProcessTime="
                + getMtopResponseProcessTime() + "]";
    }

}
