/*
 * Base class for API converters that records how an API name and version map to a backend
 * interface, method name, parameter types and a view. These are plain protected fields with
 * interface accessors. Setters store references as given, arrays included, without copying or
 * checking, and getters return them unchanged, so every field stays null until set. Only
 * convertTypes departs from this pattern, throwing a RuntimeException naming this class's loader.
 */
package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.view.AbstractApiView;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * API参数转换器的基类：API与后端接口、方法、参数类型及视图.
 */
public abstract class AbstractApiConvert implements ApiConvert {

    protected AbstractApiView apiView;

    /**
     * Stored as the caller's array and kept independently of methodTypes; nothing here checks that
     * the two agree in length or order.
     */
    protected Class[] methodTypeClasses;

    public AbstractApiConvert() {
    }

    @Override
    public ApiComponent getApiComponent() {
        // apiComponent is declared further down; Java allows a method body to use a field before
        // its declaration.
        return apiComponent;
    }

    @Override
    public void setApiComponent(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
    }

    @Override
    public Class[] getMethodTypeClasses() {
        return methodTypeClasses;
    }

    @Override
    public void setMethodTypeClasses(Class[] methodTypeClasses) {
        this.methodTypeClasses = methodTypeClasses;
    }


    protected String methodName;
    protected String apiName;
    protected String apiVersion;
    protected String hsfInterfaceName;
    protected String hsfInterfaceVersion;


    protected String[] methodTypes;

    /**
     * A second type-name array alongside methodTypes. No code here derives one from the other, so
     * callers must set both.
     */
    protected String[] originalMethodTypes;

    protected ApiComponent apiComponent;

    @Override
    public String getMethodName() {
        return methodName;
    }

    @Override
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public String getApiName() {
        return apiName;
    }

    @Override
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public String getApiVersion() {
        return apiVersion;
    }

    @Override
    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public String getHsfInterfaceName() {
        return hsfInterfaceName;
    }

    @Override
    public void setHsfInterfaceName(String hsfInterfaceName) {
        this.hsfInterfaceName = hsfInterfaceName;
    }

    @Override
    public String getHsfInterfaceVersion() {
        return hsfInterfaceVersion;
    }

    @Override
    public void setHsfInterfaceVersion(String hsfInterfaceVersion) {
        this.hsfInterfaceVersion = hsfInterfaceVersion;
    }

    @Override
    public String[] getMethodTypes() {
        return methodTypes;
    }

    @Override
    public void setMethodTypes(String[] methodTypes) {
        this.methodTypes = methodTypes;
    }

    /**
     * @param request mtop 请求
     * @return 参数类型数组
     */
    @Override
    public String[] convertTypes(MessageRequest request) {
        // Ignores both the request and the stored methodTypes and always throws. Callers relying
        // on this inherited version get an exception instead of a type array.
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public AbstractApiView getApiView() {
        return apiView;
    }

    @Override
    public void setApiView(AbstractApiView apiView) {
        this.apiView = apiView;
    }

    @Override
    public String[] getOriginalMethodTypes() {
        return originalMethodTypes;
    }

    @Override
    public void setOriginalMethodTypes(String[] originalMethodTypes) {
        this.originalMethodTypes = originalMethodTypes;
    }

}
