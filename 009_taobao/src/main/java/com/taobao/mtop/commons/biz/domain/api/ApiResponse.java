/*
 * Carries what an API call returns: the api name, the version, a list of return-code strings, the
 * payload and a few extra strings. Return codes are appended with addRet or replaced with setRet,
 * and both join code and message as "code::message".
 */
package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.constant.SysError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * API响应：api、v、返回码列表与数据，即json视图输出的内容.
 */
public class ApiResponse implements Serializable {

    private String api;
    private String v;

    private List<String> ret = new ArrayList<String>();
    private Object data;
    private String mappingCode;
    private String c;
    private String appConf;

    public void addRet(String errorCode, String errorInfo) {
        // Appends, so codes accumulate. A null errorInfo becomes the text "null", so ("E1", null)
        // gives "E1::null".
        ret.add(errorCode + "::" + errorInfo);
    }

    public void addRet(SysError sysError) {
        ret.add(sysError.getErrorRet());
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

    /**
     * Returns the live list, so a caller's changes alter this response.
     */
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

    public void setRet(String retCode, String retMsg) {
        // Drops earlier entries: after addRet("A", "x") and then setRet("B", "y"), ret holds only
        // "B::y".
        setRet(retCode + "::" + retMsg);
    }

    public void setRet(String ret) {
        // A new list is made instead of clearing the old one, so a list handed out earlier by
        // getRet keeps its entries.
        this.ret = new ArrayList<String>();
        this.ret.add(ret);
    }

    public String getMappingCode() {
        return mappingCode;
    }

    public void setMappingCode(String mappingCode) {
        this.mappingCode = mappingCode;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getAppConf() {
        return appConf;
    }

    public void setAppConf(String appConf) {
        this.appConf = appConf;
    }

    public ApiResponse() {
    }
}
