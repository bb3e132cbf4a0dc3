/*
 * An ApiController that carries the HSF target of an API as plain fields: interface, group, method
 * and online version. HsfApiControllerBuilder fills these fields, and the controller takes its
 * invoker from ApiInvokerManager.
 */
package com.taobao.mtop.commons.biz.api.controller;

/**
 * 基于HSF的api接口的控制器类
 *
 */
public class HSFApiController extends ApiController {

    /**
     * All four fields start null and stay so until the builder's initControllerMetaData sets them.
     */
    private String hsfInterface;
    private String hsfGroup;
    private String hsfMethod;
    private String hsfCurrentVersion;

    public HSFApiController() {
        super();
    }

    public String getHsfInterface() {
        return hsfInterface;
    }

    public void setHsfInterface(String hsfInterface) {
        this.hsfInterface = hsfInterface;
    }

    public String getHsfGroup() {
        return hsfGroup;
    }

    public void setHsfGroup(String hsfGroup) {
        this.hsfGroup = hsfGroup;
    }

    public String getHsfMethod() {
        return hsfMethod;
    }

    public void setHsfMethod(String hsfMethod) {
        this.hsfMethod = hsfMethod;
    }

    public String getHsfCurrentVersion() {
        return hsfCurrentVersion;
    }

    public void setHsfCurrentVersion(String hsfCurrentVersion) {
        this.hsfCurrentVersion = hsfCurrentVersion;
    }

    /**
     * Asks the ApiInvokerManager singleton on each call instead of keeping an invoker on the
     * controller.
     */
    @Override
    public ApiInvoker getApiInvoker() {
        return ApiInvokerManager.getInstance().getApiInvoker();
    }

}
