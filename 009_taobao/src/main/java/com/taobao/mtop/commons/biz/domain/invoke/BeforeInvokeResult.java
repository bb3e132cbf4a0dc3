package com.taobao.mtop.commons.biz.domain.invoke;

/**
 * Each member throws a RuntimeException naming this class's loader. Implementing InnerInvokeResult
 * lets it be typed wherever that interface is expected, but no instance can ever be built.
 */
public class BeforeInvokeResult  implements InnerInvokeResult{
    public String getRet() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object getData() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getOutput() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSuccess() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * All three constructors throw before anything is stored, whatever ret holds, including null.
     */
    public BeforeInvokeResult(String ret) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public BeforeInvokeResult(String ret, Object data) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A call whose second argument is a bare null resolves to this String overload, because it is
     * more specific than the Object one. Cast the null to Object to reach the other constructor.
     */
    public BeforeInvokeResult(String ret, String output) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult was loaded by " + BeforeInvokeResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
