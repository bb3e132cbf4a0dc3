/*
 * A mutable, serializable bean that carries a backend response: cookies, headers and an ext map of
 * strings, a list of ret entries, the numeric HTTP status, and identifying strings such as
 * requestId, api, v, mappingCode, json and serverHost. Each setter assigns the given reference and
 * each getter returns it, with no copying, validation or rules across fields.
 */
package com.taobao.mtop.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 后端调用的响应消息：返回码、序列化后的输出、HTTP状态、头与cookie.
 */
public class MessageResponse implements Serializable {

    private Map<String, String> cookies;
    /**
     * Primitive int, so it reads 0 until it is set; every other field reads null until its setter
     * is called.
     */
    private int httpStatusCode;
    private Map<String, String> headers;
    private List<String> ret;
    private Map<String, String> ext;
    private String mappingCode;
    private String requestId;
    private String api;
    private String v;
    private String json;
    private String serverHost;

    public MessageResponse() {
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map, or to the one handed out by
     * getCookies, show up in this response; the same holds for headers, ext and ret.
     */
    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public List<String> getRet() {
        return ret;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public String getMappingCode() {
        return mappingCode;
    }

    public void setMappingCode(String mappingCode) {
        this.mappingCode = mappingCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }
}
