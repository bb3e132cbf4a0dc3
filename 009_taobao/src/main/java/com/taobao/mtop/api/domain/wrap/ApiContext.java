/*
 * Declares a serializable context type whose signatures tie together an HTTP servlet request and
 * response, an ApiRequest, an ApiResponse, an output string and a failure result, yet every
 * constructor and method here only throws a RuntimeException. Each message is built the same way:
 * the class name, then the string form of ApiContext.class.getClassLoader(), then text saying a
 * container's loader must supply the class instead. There are no fields, so no state is shared and
 * no call order matters. Code compiled against these signatures works only if a different
 * definition of the class is loaded at runtime.
 */
package com.taobao.mtop.api.domain.wrap;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Because the class implements Serializable, Java deserialization can create an instance without
 * running the constructor below. Deserialization runs only the no-argument constructor of the
 * first non-serializable superclass, here Object, and an instance made that way still fails on its
 * first method call.
 */
public class ApiContext implements Serializable {
    /**
     * Throwing from the only constructor makes new ApiContext() fail at once, so no caller gets an
     * instance by ordinary construction. The loader is concatenated into the text, so if
     * getClassLoader returned null the message would read "was loaded by null".
     */
    public ApiContext() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return the servlet request but never returns. The throw ends the method
     * abruptly, which is why the compiler needs no return statement.
     */
    public HttpServletRequest getHttpServletRequest() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never read, whether null or not, and nothing is stored, so a later
     * getHttpServletRequest call cannot see it.
     */
    public void setHttpServletRequest(HttpServletRequest httpServletRequest) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers get the RuntimeException, never a null response, so a null check around this call
     * does not guard against the failure.
     */
    public HttpServletResponse getHttpServletResponse() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the request setter, the response passed in is dropped before any use.
     */
    public void setHttpServletResponse(HttpServletResponse httpServletResponse) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * ApiRequest resolves from this same package, since no import names it; the getter throws
     * before any value could be returned.
     */
    public ApiRequest getRequest() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The request argument is unread, so setting and then getting the request fails at the first
     * of the two calls.
     */
    public void setRequest(ApiRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Pairs with getResponse below; the ApiResponse argument is discarded and the call throws.
     */
    public void setResponse(ApiResponse response) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ApiResponse is ever handed out, so code that goes on to call addRet or putData on the
     * result never reaches that point.
     */
    public ApiResponse getResponse() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The output cannot be read back even after setOutput, since both accessors throw.
     */
    public String getOutput() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOutput(String output) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ApiContext return type allows call chaining, but the call throws before returning, so a
     * chained call after it never runs and retCode and retMsg are never read.
     */
    public ApiContext setFailResult(String retCode, String retMsg) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiContext was loaded by " + ApiContext.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
