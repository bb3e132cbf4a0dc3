/*
 * Holds a backend method's name and its parameter type names as a Serializable bean, keeping both
 * values by reference from their setters. getMethodFullName, hashCode and equals each throw a
 * RuntimeException naming the class loader, so only the name and the type list can be used.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 后端服务的方法：名字和参数类型。
 * The other members still throw the placeholder message.
 */
public class MethodDef implements Serializable {

    private String name;
    /**
     * Holds the caller's list itself, so later changes to that list show through getParamTypes;
     * null is accepted.
     */
    private List<String> paramTypes;

    public MethodDef() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParamTypes() {
        return paramTypes;
    }

    public void setParamType(List<String> paramType) {
        this.paramTypes = paramType;
    }

    public String getMethodFullName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode and equals both throw, so a MethodDef cannot be a hash key or be compared with
     * equals.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
