/*
 * Declares the accessors of an HTTP mapping: domain, host, request URI, HTTPS flag, timeout, HTTP
 * method, method definition and business-parameter transport. It holds no fields besides one
 * constant. The sole constructor and every accessor throw a RuntimeException whose message names
 * the class loader that defined this class and says it should be loaded by a different container.
 * Callers can compile against these signatures, but any call into this copy at run time fails at
 * once without storing or reading anything.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * Placeholder SDK class: every member throws, since the real class is supplied by the Pandora Container.
 */
public class ApiHttpMapping implements Serializable {

    /**
     * As a static final int compile-time constant, it is inlined into callers at compile time and
     * can be read without an instance, so the throwing constructor never runs for it.
     */
    public static final int DEFAULT_TIMEOUT = 5;

    public ApiHttpMapping() {
        // This is the only declared constructor, so new ApiHttpMapping() never returns normally,
        // and any subclass constructor fails too because it must call this one. Java
        // deserialization of a Serializable class whose superclass is Object does not run this
        // constructor, so an instance can still appear that way; each accessor below then throws.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getDomain() {
        // The message is built on every call from the class name, the result of getClassLoader()
        // (appended as "null" for the bootstrap loader) and fixed guidance text. Every method in
        // this class builds the same string. RuntimeException is unchecked, so callers get no
        // throws clause and no compile-time warning.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getRequestUri() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public boolean isHttps() {
        // The declared boolean is never produced, because the throw comes before any value exists.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public MethodDef getMethodDef() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setDomain(String domain) {
        // Setters throw before touching anything, and there is no field to hold the argument. A
        // call therefore changes no state, whatever value is passed.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setRequestUri(String requestUri) {
        // The argument is never examined, so a null or empty URI gets the same RuntimeException as
        // any other value.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setHttps(boolean https) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setMethodDef(MethodDef methodDef) {
        // Passing null gives the same RuntimeException rather than a NullPointerException, because
        // the parameter is never dereferenced.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public int getTimeout() {
        // No int is ever returned, and DEFAULT_TIMEOUT is not consulted here.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setTimeout(int timeout) {
        // Every int is rejected alike, including zero, negative values and Integer.MAX_VALUE,
        // since no range check runs before the throw.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public HttpBizHttpMethod getMethod() {
        // Callers that branch on the returned method never reach their branch; the exception
        // propagates out of this call.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setMethod(HttpBizHttpMethod method) {
        // The argument is not inspected, so null and non-null values behave identically.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getHost() {
        // Like every getter here, it throws instead of returning null for an unset host.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setHost(String host) {
        // Even a repeated call with the same host throws each time; nothing is cached between
        // calls.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public BizParamTransportEnum getBizParamTransport() {
        // The declared enum result is never produced; the exception is raised before any value
        // could be looked up.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setBizParamTransport(BizParamTransportEnum bizParamTransport) {
        // The last setter follows the same rule as all the others here: the argument is ignored
        // and the same RuntimeException is thrown.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHttpMapping was loaded by ").append(ApiHttpMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

}
