package com.taobao.mtee.http;

/**
 * What HttpHelper hands back: the HTTP status (negative when the call failed before one was
 * received), its description and the body. The setters return this for chaining.
 */
public class HttpResponse {

    private int statusCode;

    private String statusDesc;

    private String body;

    public HttpResponse setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public HttpResponse setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
        return this;
    }

    public String getBody() {
        return body;
    }

    public HttpResponse setBody(String body) {
        this.body = body;
        return this;
    }
}
