/*
 * Describes one API parameter as a Serializable bean whose name, default value and optional flag
 * are plain stored fields read back by their getters. The display name, the parameter type and
 * validate(String) have no backing field or logic, and each throws a RuntimeException naming this
 * class's loader. hashCode and equals throw the same way, so an ApiParam cannot be compared with
 * equals without an exception.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * API参数：名字、是否可选、缺省值。
 * The other members still throw the placeholder message.
 */
public class ApiParam implements Serializable {

    /**
     * Typed as Object, so any value can be stored; nothing checks it against the parameter's type.
     */
    private Object defaultValue;
    private String name;
    /**
     * Defaults to false, so a new ApiParam counts as required until setOptional(true) is called.
     */
    private boolean optional;
    public ApiParam() {
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDispName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDispName(String dispName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiParamType getParamType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setParamType(ApiParamType paramType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * Throws for every input, null included, so no value can be checked through this method.
     */
    public boolean validate(String value) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because this always throws, a HashSet or HashMap fails whenever it hashes an ApiParam, on
     * insert or on lookup.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
