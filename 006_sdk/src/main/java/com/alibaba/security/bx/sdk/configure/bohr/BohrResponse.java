/*
 * Holds one decoded reply from the config server (status, optional poll interval, app name, eTag,
 * message, sign and body) with two status checks on top.
 */
package com.alibaba.security.bx.sdk.configure.bohr;

/**
 * The bohr server's answer to a heartbeat: 200 with a new config body, or 304 when nothing changed.
 */
public class BohrResponse {

    private static final int STATUS_OK = 200;

    private static final int STATUS_NOT_MODIFIED = 304;

    private int status;

    /**
     * Next poll interval in milliseconds, when the server sets one.
     */
    private Long interval;

    private String appName;

    private String eTag;

    private String message;

    private String sign;

    private String body;

    /**
     * True only for status 200. Any status other than 200 or 304, such as 500 or the default 0,
     * makes both modified and notModified false, so callers must handle that third case.
     */
    public boolean modified() {
        return status == STATUS_OK;
    }

    public boolean notModified() {
        return status == STATUS_NOT_MODIFIED;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Prints every field except sign.
        return "BohrResponse{status=" + status + ", interval=" + interval + ", appName='" + appName
            + "', eTag='" + eTag + "', message='" + message + "', body='" + body + "'}";
    }
}
