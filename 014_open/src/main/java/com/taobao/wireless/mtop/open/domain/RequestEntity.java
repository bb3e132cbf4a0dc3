package com.taobao.wireless.mtop.open.domain;

import java.io.Serializable;

/**
 * The request an open SPI check is given: the open business, the API called and the app keys
 * involved (for a mini app: the mini app's key and the key of the app calling for it).
 */
public class RequestEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String openBiz;

    private String openBizData;

    private String api;

    private String v;

    private String appKey;

    private String miniAppKey;

    private String reqAppKey;

    public String getOpenBiz() {
        return openBiz;
    }

    public void setOpenBiz(String openBiz) {
        this.openBiz = openBiz;
    }

    public String getOpenBizData() {
        return openBizData;
    }

    public void setOpenBizData(String openBizData) {
        this.openBizData = openBizData;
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

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getMiniAppKey() {
        return miniAppKey;
    }

    public void setMiniAppKey(String miniAppKey) {
        this.miniAppKey = miniAppKey;
    }

    public String getReqAppKey() {
        return reqAppKey;
    }

    public void setReqAppKey(String reqAppKey) {
        this.reqAppKey = reqAppKey;
    }
}
