/*
 * Stand-in for the sign-in service's view of an HTTP request.
 */
package com.taobao.session.comm;

import java.util.Map;

import javax.servlet.http.Cookie;

public class SessionRequest {

    private String queryString;

    private String remoteAddr;

    private String requestURI;

    private String requestURL;

    private boolean secure;

    private String serverName;

    private Map<String, String> headers;

    private String method;

    private Cookie[] cookies;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    public void setRequestURL(String requestURL) {
        this.requestURL = requestURL;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Cookie[] getCookies() {
        return cookies;
    }

    public void setCookies(Cookie[] cookies) {
        this.cookies = cookies;
    }
}
