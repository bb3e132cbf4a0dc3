package com.taobao.mtop.commons.biz.helper;

/**
 * Every constructor and accessor here throws RuntimeException, with the class loader in the
 * message. No timing is ever recorded or read, and because the constructor throws, no instance
 * exists for the other methods to run on.
 */
public class MtopApiInvokeProfiler {

    /**
     * Construction fails first. The failure therefore appears where a profiler is created, not
     * later when a time is read.
     */
    public MtopApiInvokeProfiler() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws instead of returning a long, so callers never see a zero or negative duration from
     * it.
     */
    public long getMtopRequestProcessTime() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public long getMtopResponseProcessTime() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The marker methods take no argument and return nothing, yet each throws. Any code path that
     * calls one around request handling fails with this exception.
     */
    public void markeMtopRequestEnd() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * markHsfInvokerBegin and markHsfInvokerEnd both throw, so calling them as a pair yields no
     * measured span.
     */
    public void markHsfInvokerBegin() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public void markHsfInvokerEnd() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The RT getters throw rather than return a default value.
     */
    public long getAgentReqConvertRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The RT setters throw before storing anything, so any value passed in, negative or zero
     * included, is discarded.
     */
    public void setAgentReqConvertRT(long agentReqConvertRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public long getAgentResConvertRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public void setAgentResConvertRT(long agentResConvertRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public long getAgentReqBizExecuteRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public void setAgentReqBizExecuteRT(long agentReqBizExecuteRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public long getAgentResBizExecuteRT() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public void setAgentResBizExecuteRT(long agentResBizExecuteRT) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * toString also throws, so string conversion of an instance, such as in a log statement,
     * raises the same exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopApiInvokeProfiler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

}
