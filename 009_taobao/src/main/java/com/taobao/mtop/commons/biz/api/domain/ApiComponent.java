package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * This Serializable domain class throws from every member. The message says the class must be
 * loaded by Pandora Container, so loading it through any other loader fails on first use.
 */
public class ApiComponent implements Serializable {
    
    /**
     * The constructor also throws, so this copy can never be instantiated. Every getter and setter
     * below can only be reached on an object created by a class loaded elsewhere.
     */
    public ApiComponent() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The accessors throw before reading or storing anything. Callers therefore get an exception,
     * not a null or empty string, and no field state is kept in this copy.
     */
    public String getComponentType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setComponentType(String componentType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApiComponentVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiComponentVersion(String apiComponentVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApiName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiName(String apiName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApiVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiVersion(String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other accessors, this getter and its setter throw, so no ApiDefinition is stored or
     * returned.
     */
    public ApiDefinition getApiDefinition() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiDefinition(ApiDefinition apiDefinition) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other accessors, this getter and its setter throw, so no ApiMapping is ever
     * returned here.
     */
    public ApiMapping getApiMapping() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiMapping(ApiMapping apiMapping) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so callers get an exception rather than a composed name. Code that catches it should
     * not expect a fallback value.
     */
    public String getFullApiName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws in the same way as getFullApiName, so no lower-cased name is ever produced here.
     */
    public String getFullApiNameLowerCase() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiComponent was loaded by " + ApiComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
