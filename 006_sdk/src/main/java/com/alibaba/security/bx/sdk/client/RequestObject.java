/*
 * Carries one HTTP request as plain values: strings for the request line, addresses, encoding and
 * user ids, and string-to-string maps for cookies, headers, parameters, attributes and session
 * values. It is a mutable bean with no checks. Every field starts null and each setter stores what
 * it is given, so callers fill in only what they know. Nothing here derives one field from
 * another, so the caller must set host, serverName and requestURL so that they agree. toString
 * prints all sixteen fields, map contents included.
 */
package com.alibaba.security.bx.sdk.client;

import java.util.Map;

/**
 * A request described without servlet objects, for X5Client.
 */
public class RequestObject {

    private String scheme;
    private String serverName;
    private String host;
    private String requestURL;
    private String method;
    private String queryString;
    private String remoteAddr;
    /**
     * Kept as text rather than a number, so no range is enforced; a value such as "8080" is stored
     * exactly as given.
     */
    private String remotePort;
    /**
     * A charset name as text; it is not checked against the known charsets here.
     */
    private String characterEncode;
    private String userId;
    private String primaryUserId;
    /**
     * Each of these maps holds one value per name, so a repeated header, cookie or parameter must
     * be reduced to a single value before it is set.
     */
    private Map<String, String> cookie;
    private Map<String, String> header;
    private Map<String, String> paramMap;
    private Map<String, String> attribute;
    private Map<String, String> session;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public void setRequestURL(String requestURL) {
        this.requestURL = requestURL;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public String getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(String remotePort) {
        this.remotePort = remotePort;
    }

    public String getCharacterEncode() {
        return characterEncode;
    }

    public void setCharacterEncode(String characterEncode) {
        this.characterEncode = characterEncode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrimaryUserId() {
        return primaryUserId;
    }

    public void setPrimaryUserId(String primaryUserId) {
        this.primaryUserId = primaryUserId;
    }

    public Map<String, String> getCookie() {
        return cookie;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through
     * getCookie and toString; the same holds for the other map setters.
     */
    public void setCookie(Map<String, String> cookie) {
        this.cookie = cookie;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    public Map<String, String> getAttribute() {
        return attribute;
    }

    public void setAttribute(Map<String, String> attribute) {
        this.attribute = attribute;
    }

    public Map<String, String> getSession() {
        return session;
    }

    public void setSession(Map<String, String> session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return "RequestObject{scheme='" + scheme + "', serverName='" + serverName + "', host='" + host
            + "', requestURL='" + requestURL + "', method='" + method + "', queryString='" + queryString
            + "', remoteAddr='" + remoteAddr + "', remotePort='" + remotePort + "', characterEncode='"
            + characterEncode + "', userId='" + userId + "', primaryUserId='" + primaryUserId
            + "', cookie=" + cookie + ", header=" + header + ", paramMap=" + paramMap + ", attribute="
            + attribute + ", session=" + session + "}";
    }
}
