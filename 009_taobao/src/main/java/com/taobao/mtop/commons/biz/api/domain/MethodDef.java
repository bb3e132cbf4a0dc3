package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Every MethodDef member throws RuntimeException naming the class and its loader, so no instance
 * can be created or serialized.
 */
public class MethodDef implements Serializable {
    public MethodDef() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setName(String name) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Under JavaBeans naming, this getter yields the property paramTypes and the setter below
     * yields paramType. Bean tools therefore see two separate properties.
     */
    public List<String> getParamTypes() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter throws for any list, null or empty included.
     */
    public void setParamType(List<String> paramType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The full name has no setter here. Reading it throws like every other accessor.
     */
    public String getMethodFullName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.MethodDef was loaded by " + MethodDef.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode and equals both throw, so a MethodDef cannot serve as a map key or a set member.
     * Any equality check on it fails with RuntimeException.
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
