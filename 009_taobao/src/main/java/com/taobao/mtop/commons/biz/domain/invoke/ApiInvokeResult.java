package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;

/**
 * Every constructor and method here throws a RuntimeException that names the class loader which
 * loaded this class. No call on this copy ever returns, so it only gives callers a type to compile
 * against.
 */
public class ApiInvokeResult {
    /**
     * Construction always fails. Reaching this line means this class was resolved through the
     * wrong loader, and the message reports which loader that was.
     */
    public ApiInvokeResult() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Keep the signatures as they are. Callers compiled against them link by method name and
     * parameter types at run time.
     */
    public void setRet(String ret) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setRetAndData(String ret, Object datailInfo) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setRetAndOutput(String ret, String jsonOut) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setInvokeExcep(InvokeExceptEnum invokeExcep, EntranceType entranceType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setMessageResponse(MessageResponse response) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public InnerInvokeResult getInnverInvokeResult() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Like every other member, this throws instead of returning a default false.
     */
    public boolean isSuccess() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String getRet() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String getOutput() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.ApiInvokeResult was loaded by " + ApiInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
