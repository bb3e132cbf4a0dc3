/*
 * Holds the outcome of publishing one API, identified by name and version with its content MD5,
 * plus a result code and message. Setters return this so a result can be built in a chain.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResultCode;

import org.apache.commons.lang.StringUtils;

/**
 * 接口发布结果
 *
 */
public class ApiPublishResult {

    private String apiName;
    private String apiVersion;
    private String apiContentMd5;
    /**
     * Defaults to false. isPublishSuccess reports success when this flag is true or when
     * resultCode equals the PROCESS_SUCCESS code, compared null-safely, so setting only that code
     * is enough; a null code with the flag unset reads as failure.
     */
    private boolean publishSuccess = false;
    //结果码
    private String resultCode;
    //结果信息
    private String resultMsg;

    //是否发布成功
    public boolean isPublishSuccess() {
        //结果码为处理成功 则 发布成功
        return publishSuccess
                || StringUtils.equals(ApiPublishProcessResultCode.PROCESS_SUCCESS.getCode(), resultCode);
    }

    public String getApiContentMd5() {
        return apiContentMd5;
    }

    public ApiPublishResult() {
    }

    public ApiPublishResult(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public ApiPublishResult setApiContentMd5(String apiContentMd5) {
        this.apiContentMd5 = apiContentMd5;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public ApiPublishResult setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public ApiPublishResult setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
        return this;
    }

    public ApiPublishResult setPublishSuccess(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
        return this;
    }


    /**
     * Prints the raw flag, not isPublishSuccess, and leaves out resultCode and resultMsg.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApiPublishResult{");
        sb.append("apiName='").append(apiName).append('\'');
        sb.append(", apiVersion='").append(apiVersion).append('\'');
        sb.append(", apiContentMd5='").append(apiContentMd5).append('\'');
        sb.append(", publishSuccess=").append(publishSuccess);
        sb.append('}');
        return sb.toString();
    }
}
