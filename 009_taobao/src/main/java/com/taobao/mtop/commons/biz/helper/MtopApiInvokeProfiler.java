/*
 * Holds per-call timing for one backend invocation: markHsfInvokerBegin and markHsfInvokerEnd
 * stamp two long fields with System.currentTimeMillis, so a caller marks begin before end on the
 * same instance. Every other method apart from the constructor throws a RuntimeException whose
 * message names the class loader that loaded this class and states it must be loaded by the
 * container. Setters and getters of the request, response and agent times therefore never store or
 * return a value, and toString throws as well.
 */
package com.taobao.mtop.commons.biz.helper;

/**
 * 一次调用的后端调用起止时刻.
 */
public class MtopApiInvokeProfiler {

    /**
     * Epoch milliseconds of the latest markHsfInvokerBegin call; stays 0 until it is called, and a
     * second call overwrites it.
     */
    private long hsfInvokerBegin;
    /**
     * Epoch milliseconds of the latest markHsfInvokerEnd call, 0 until then; nothing here checks
     * that it follows the begin stamp.
     */
    private long hsfInvokerEnd;

    public MtopApiInvokeProfiler() {
    }

    /**
     * Throws before computing anything, so no request processing time is available from this
     * class.
     */
    public long getMtopRequestProcessTime() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws like the request getter; callers get an exception, never a response time.
     */
    public long getMtopResponseProcessTime() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Records nothing: the exception is thrown before any field is touched, so no request end
     * moment exists.
     */
    public void markeMtopRequestEnd() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Overwrites the begin stamp with current wall-clock milliseconds; unlike most methods here it
     * never throws.
     */
    public void markHsfInvokerBegin() {
        hsfInvokerBegin = System.currentTimeMillis();
    }

    /**
     * Overwrites the end stamp the same way; meaningful only after markHsfInvokerBegin on this
     * instance, since nothing links or checks the two.
     */
    public void markHsfInvokerEnd() {
        hsfInvokerEnd = System.currentTimeMillis();
    }

    /**
     * Throws instead of returning the agent request conversion time.
     */
    public long getAgentReqConvertRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The argument is dropped: the exception is thrown before any assignment.
     */
    public void setAgentReqConvertRT(long agentReqConvertRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws the same RuntimeException; no response conversion time is kept.
     */
    public long getAgentResConvertRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Discards the value and throws, so a paired getter could not return it anyway.
     */
    public void setAgentResConvertRT(long agentResConvertRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws rather than returning the agent request business execution time.
     */
    public long getAgentReqBizExecuteRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws before storing, so the given time is lost.
     */
    public void setAgentReqBizExecuteRT(long agentReqBizExecuteRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws; no response business execution time is ever held by this class.
     */
    public long getAgentResBizExecuteRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws and keeps nothing, matching the other agent setters.
     */
    public void setAgentResBizExecuteRT(long agentResBizExecuteRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws too, so string concatenation or logging that formats this object raises the
     * exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

}
