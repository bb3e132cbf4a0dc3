package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * Like the other domain classes, every ApiParam member throws RuntimeException whose message names
 * the class and its loader.
 */
public class ApiParam implements Serializable {
    public ApiParam() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default value is typed as Object, so callers must cast. Both accessors throw regardless.
     */
    public Object getDefaultValue() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDefaultValue(Object defaultValue) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setName(String name) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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

    /**
     * The optional flag is a primitive boolean, so it has no null state. Both accessors throw.
     */
    public boolean isOptional() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setOptional(boolean optional) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * validate never returns true or false. Any value, null included, raises RuntimeException.
     */
    public boolean validate(String value) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParam was loaded by " + ApiParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode and equals both throw. Putting an ApiParam into a HashSet or using it as a HashMap
     * key fails on insert or lookup, and so does any equals comparison.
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
