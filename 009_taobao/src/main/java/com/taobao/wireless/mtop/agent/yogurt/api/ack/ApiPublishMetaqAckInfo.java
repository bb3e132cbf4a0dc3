/*
 * Serializable acknowledgement record for an API publish task. It pairs the task id, task version
 * and published content MD5 with the host that received the publish, the app and API identity, and
 * the outcome: success flag, result code, message and publish type. Every setter returns this, so
 * a sender can build the record in one chained expression, and getters return the fields
 * unchanged.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.ack;

import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishType;

import java.io.Serializable;

public class ApiPublishMetaqAckInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps compatible serialized forms readable across class changes,
     * and changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -72167235148387689L;

    /**
     * ApiPublishInfo's contentMd5
     */
    private String            apiContentMd5;

    /**
     * api发布Task唯一id
     */
    private long              publishTaskId;

    /**
     * 发布的版本号
     */
    private int               publishTaskVersion;

    /**
     * 响应发布的接收机器
     */
    private String            receiveHost;

    private String            appName;

    private String            apiName;

    private String            apiVersion;

    /**
     * Defaults to false, so an ack on which setSuccess(true) is never called reports failure.
     */
    private boolean           success          = false;

    private String            resultCode;

    private String            resultMessage;

    private ApiPublishType    publishType;

    public String getApiContentMd5() {
        return apiContentMd5;
    }

    /**
     * Setters are fluent: each assigns its field and returns this instance, so new
     * ApiPublishMetaqAckInfo().setPublishTaskId(42).setSuccess(true) yields one object with both
     * values set.
     */
    public ApiPublishMetaqAckInfo setApiContentMd5(String apiContentMd5) {
        this.apiContentMd5 = apiContentMd5;
        return this;
    }

    public String getApiName() {
        return apiName;
    }

    public ApiPublishMetaqAckInfo setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public ApiPublishMetaqAckInfo setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public ApiPublishMetaqAckInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public ApiPublishMetaqAckInfo setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public ApiPublishMetaqAckInfo setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
        return this;
    }

    /**
     * An unset task id reads as 0 rather than null because the field is a primitive long, and
     * publishTaskVersion likewise reads as 0.
     */
    public long getPublishTaskId() {
        return publishTaskId;
    }

    public ApiPublishMetaqAckInfo setPublishTaskId(long publishTaskId) {
        this.publishTaskId = publishTaskId;
        return this;
    }

    public int getPublishTaskVersion() {
        return publishTaskVersion;
    }

    public ApiPublishMetaqAckInfo setPublishTaskVersion(int publishTaskVersion) {
        this.publishTaskVersion = publishTaskVersion;
        return this;
    }

    public String getReceiveHost() {
        return receiveHost;
    }

    public ApiPublishMetaqAckInfo setReceiveHost(String receiveHost) {
        this.receiveHost = receiveHost;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public ApiPublishMetaqAckInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ApiPublishType getPublishType() {
        return publishType;
    }

    public ApiPublishMetaqAckInfo setPublishType(ApiPublishType publishType) {
        this.publishType = publishType;
        return this;
    }

    /**
     * Lists every field except publishType, so the publish type never appears in this text. String
     * fields are quoted, while the numbers and the success flag are not.
     */
    @Override
    public String toString() {
        // Fields are appended in declaration order, and a null string field renders as 'null'
        // inside its quotes.
        final StringBuilder sb = new StringBuilder("ApiPublishMetaQAckInfo{");
        sb.append("apiContentMd5='").append(apiContentMd5).append('\'');
        sb.append(", publishTaskId=").append(publishTaskId);
        sb.append(", publishTaskVersion=").append(publishTaskVersion);
        sb.append(", receiveHost='").append(receiveHost).append('\'');
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", apiName='").append(apiName).append('\'');
        sb.append(", apiVersion='").append(apiVersion).append('\'');
        sb.append(", success=").append(success);
        sb.append(", resultCode='").append(resultCode).append('\'');
        sb.append(", resultMessage='").append(resultMessage).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
