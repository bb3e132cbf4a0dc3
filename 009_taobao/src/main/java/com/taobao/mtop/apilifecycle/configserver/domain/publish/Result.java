/*
 * Carries the outcome of an operation as a success flag, a message code, a message text and a
 * model of type T; it is the return type of PublishMessage's publisher and subscriber validation.
 * Four constructors cover a model alone, a status without a model, a status with a model, and
 * nothing at all, and the accessors read and write the same four parts. Every constructor and
 * accessor throws a RuntimeException reporting Result.class.getClassLoader(), so no instance is
 * built through these constructors.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.publish;

import java.io.Serializable;

/**
 * T is erased at run time, so Result<Boolean> and Result<String> share one class object and the
 * type parameter only constrains assignments at compile time. Like PublishMessage, it declares no
 * serialVersionUID.
 */
public class Result<T> implements Serializable {


    /**
     * With one argument, new Result<>(Boolean.TRUE) infers T as Boolean from the model; it still
     * throws before returning.
     */
    public Result(T model) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Status-only form with no model. PublishMessageConstants supplies String pairs, such as
     * AppName_INVALID_ERROR_CODE with AppName_INVALID_ERROR_MSG, that match the msgCode and
     * msgInfo parameters in type.
     */
    public Result(boolean success, String msgCode, String msgInfo) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Argument order is flag, code, message, model; swapping the two Strings still compiles
     * because both have the same type.
     */
    public Result(boolean success, String msgCode, String msgInfo, T model) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument form, which JavaBeans-style tools need in order to instantiate before calling
     * setters; it throws too.
     */
    public Result() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public T getModel() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setModel(T model) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getMsgCode() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMsgCode(String msgCode) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getMsgInfo() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMsgInfo(String msgInfo) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans introspection pairs it with setSuccess
     * as a single success property.
     */
    public boolean isSuccess() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSuccess(boolean success) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
