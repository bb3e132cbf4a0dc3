/*
 * Carries a success flag, a result code, a result message and a typed result value back to callers
 * through plain getters. Only the (boolean) and (boolean, String, String) constructors complete.
 * The no-argument and four-argument constructors, every setter and toString throw a
 * RuntimeException whose message names this class and the class loader that loaded it. Instances
 * are therefore fixed once built, and no path that returns ever assigns the result field, so
 * getResult yields null on every instance that can exist.
 */
package com.taobao.mtop.commons.biz.result;

/**
 * 通用结果：是否成功、结果码、结果信息与结果值.
 */
public class CommonResult<T> {

    /**
     * Typed payload that stays null, because its only writers, the four-argument constructor and
     * setResult, throw before assigning it.
     */
    private T result;
    private boolean success;
    private String resultCode;
    private String resultMessage;

    /**
     * Throws at once, so any code that creates this type reflectively through a no-argument
     * constructor fails here and never gets an empty result.
     */
    public CommonResult() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Leaves resultCode and resultMessage null; for example, new CommonResult<>(true) reports
     * success while getResultCode() returns null.
     */
    public CommonResult(boolean success) {
        this.success = success;
    }

    /**
     * Builds a flag with a code and a message, for example (false, code, message) for a failure;
     * result stays null.
     */
    public CommonResult(boolean success, String resultCode, String resultMessage) {
        this.success = success;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    /**
     * @param result 返回值
     */
    public CommonResult(T result, boolean success, String resultCode, String resultMessage) {
        // Throws before any field is set, so no value can be attached through this constructor.
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public T getResult() {
        return result;
    }

    /**
     * Setters throw instead of assigning, so all state has to go in through a working constructor.
     */
    public void setResult(T result) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSuccess(boolean success) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString() {
        // Also throws, so string concatenation or logging that formats this object raises a
        // RuntimeException.
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
