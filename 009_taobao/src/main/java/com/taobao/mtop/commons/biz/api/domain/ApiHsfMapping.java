package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * Placeholder SDK class: every member throws, since the real class is supplied by the Pandora Container.
 */
public class ApiHsfMapping implements Serializable {

    /**
     * Every way of creating an instance ends in this RuntimeException, so neither this class nor
     * any subclass can be made with new. The message is rebuilt on each call and names the class
     * loader. A null loader is appended by StringBuilder as the text "null".
     */
    public ApiHsfMapping() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Throws on every call. The class declares no fields, so there is no value that could be
     * returned.
     */
    public String getHsfInterface() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * The argument is never read or stored. The call throws first, so null, empty and valid
     * strings all fail the same way.
     */
    public void setHsfInterface(String hsfInterface) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getHsfVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setHsfVersion(String hsfVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * The MethodDef accessors behave like the String ones: nothing is returned or kept.
     */
    public MethodDef getMethodDef() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setMethodDef(MethodDef methodDef) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * The class is Serializable, and Java deserialization does not run the constructor above, so
     * an instance can still arrive that way. Its hashCode and equals then throw too. Such an
     * object cannot serve as a HashMap key or HashSet element, and contains or remove on any
     * collection holding it fails.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * This and the other per-environment version accessors below, with their setters, keep no
     * state and throw on every call.
     */
    public String getOnLineHsfVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setOnLineHsfVersion(String onLineHsfVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getPreHsfVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setPreHsfVersion(String preHsfVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getDailyHsfVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setDailyHsfVersion(String dailyHsfVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Throws for every env value, including null or unrecognised ones. No lookup against the
     * per-environment getters takes place.
     */
    public String getCurrentHsfVersion(String env) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getHsfGroup() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public void setHsfGroup(String hsfGroup) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getDaily2HsfVersion() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * The setter throws before the argument is used, so a caller that ignores the exception should
     * not expect the value to have been kept.
     */
    public void setDaily2HsfVersion(String daily2HsfVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

}
