/*
 * Declares a serializable response-detail configuration type whose constructor and accessors all
 * throw a RuntimeException. The message names the class loader that loaded the class and the
 * container expected to load it instead. The accessors come in get/set or is/set pairs, but no
 * fields stand behind them, so no value set through one can be read through another. Because the
 * sole constructor throws, an instance cannot be created with new.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * 返回值明细配置
 */
public class ResponseDetail implements Serializable {

    /**
     * This is the only constructor, and it throws before returning, so code that reaches it never
     * gets an object. The loader in the message is the one that defined this class, not the
     * caller's loader.
     */
    public ResponseDetail() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every call, so no eValue is ever read.
     */
    public String geteValue() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The passed value is discarded before any use.
     */
    public void seteValue(String eValue) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDescription() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws the same exception as the getter, and the description argument is unused.
     */
    public void setDescription(String description) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Always throws, whatever was passed to setcParamName earlier.
     */
    public String getcParamName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other setters, it cannot be used to prepare state for a getter.
     */
    public void setcParamName(String cParamName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A boolean getter that never yields a value, since its body only throws.
     */
    public boolean isNeed() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores need, so calling it first does not change what isNeed does.
     */
    public void setNeed(boolean need) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Separate from getcParamName, yet both throw the same message.
     */
    public String getParamName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the name but stores nothing, and the call always ends in the exception.
     */
    public void setParamName(String paramName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like every other accessor here.
     */
    public String getParamType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * In this last member the paramType argument is never read, and the exception ends the call.
     */
    public void setParamType(String paramType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ResponseDetail was loaded by " + ResponseDetail.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
