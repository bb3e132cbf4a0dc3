package com.taobao.mtop.commons.biz.result;

/**
 * Every constructor and method of this class throws a RuntimeException, so no instance can ever be
 * built and none of the accessors below can return. The message names the class loader that loaded
 * this class and the container that should load it instead.
 */
public class CommonResult<T> {

    public CommonResult() {
        // The message is rebuilt on every call. If getClassLoader() returns null, as it does for
        // the bootstrap loader, StringBuilder appends the text "null".
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public CommonResult(boolean success) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public CommonResult(boolean success, String resultCode, String resultMessage) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * @param result 返回值
     */
    public CommonResult(T result, boolean success, String resultCode, String resultMessage) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public T getResult() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setResult(T result) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSuccess(boolean success) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isSuccess() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getResultCode() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setResultCode(String resultCode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getResultMessage() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setResultMessage(String resultMessage) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Even toString throws. Since no constructor can complete, any reference of this type is null.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.result.CommonResult").append(" was loaded by ").append(CommonResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
