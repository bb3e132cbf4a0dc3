/*
 * Holds three strings to be passed through to the server: parameters, headers and cookies. They
 * are set either through the three-argument constructor or through the chained setters.
 */
package com.taobao.mtop.commons.biz.api.domain;

/**
 * 需要透传给服务端的字段
 *
 */
public class RequestPassFields {

    private String requestPassParams;
    private String requestPassHeaders;
    private String requestPassCookies;

    /**
     * Leaves all three fields null until a setter or the other constructor assigns them.
     */
    public RequestPassFields() {
    }

    public RequestPassFields(String requestPassParams, String requestPassHeaders,
                             String requestPassCookies) {
        this.requestPassParams = requestPassParams;
        this.requestPassHeaders = requestPassHeaders;
        this.requestPassCookies = requestPassCookies;
    }

    public String getRequestPassParams() {
        return requestPassParams;
    }

    /**
     * Returns this so that setters chain; for example, new
     * RequestPassFields().setRequestPassParams(p).setRequestPassCookies(c) leaves the headers
     * null.
     */
    public RequestPassFields setRequestPassParams(String requestPassParams) {
        this.requestPassParams = requestPassParams;
        return this;
    }

    public String getRequestPassHeaders() {
        return requestPassHeaders;
    }

    public RequestPassFields setRequestPassHeaders(String requestPassHeaders) {
        this.requestPassHeaders = requestPassHeaders;
        return this;
    }

    public String getRequestPassCookies() {
        return requestPassCookies;
    }

    public RequestPassFields setRequestPassCookies(String requestPassCookies) {
        this.requestPassCookies = requestPassCookies;
        return this;
    }
}
