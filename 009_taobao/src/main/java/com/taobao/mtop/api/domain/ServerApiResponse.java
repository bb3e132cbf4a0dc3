/*
 * Carries a backend call's result for output: the api name, the version v, a list of return codes
 * in ret, an arbitrary data object and an appConf string. These are plain bean properties, read
 * and written through getters and setters with no checks, so null or empty values pass through
 * unchanged. The two accessors for ResultSerializeConfig store nothing and throw a
 * RuntimeException, so a serializer that touches that property fails.
 */
package com.taobao.mtop.api.domain;

import java.util.List;

/**
 * 后端调用结果的输出内容：api、v、返回码与数据，由视图序列化.
 */
public class ServerApiResponse {

    private String api;
    private String v;
    /**
     * The setter keeps the caller's list reference without copying it, so later changes the caller
     * makes to that list show through getRet.
     */
    private List<String> ret;
    private Object data;

    private String appConf;

    public ServerApiResponse() {
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public List<String> getRet() {
        return ret;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Fails on every call because no field stands behind it.
     */
    public ResultSerializeConfig getResultSerializeConfig() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public void setResultSerializeConfig(ResultSerializeConfig resultSerializeConfig) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ServerApiResponse" + " was loaded by " + ServerApiResponse.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    public String getAppConf() {
        return appConf;
    }

    public void setAppConf(String appConf) {
        this.appConf = appConf;
    }
}
