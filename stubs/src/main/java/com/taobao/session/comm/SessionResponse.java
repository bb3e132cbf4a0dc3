/*
 * Stand-in for the sign-in service's answer: a verdict, the session when found, and the cookies,
 * headers, location or message to pass on to the client.
 */
package com.taobao.session.comm;

import com.taobao.session.TaobaoCookie;
import com.taobao.session.TaobaoSession;

import java.util.Map;

public class SessionResponse {

    private final ResponseStatus responseStatus;

    private final TaobaoSession session;

    private TaobaoCookie[] cookies;

    private Map<String, String> headers;

    private String locationUrl;

    private String responseMessage;

    private String contentType;

    public SessionResponse(ResponseStatus responseStatus, TaobaoSession session) {
        this.responseStatus = responseStatus;
        this.session = session;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public TaobaoSession getSession() {
        return session;
    }

    public TaobaoCookie[] getCookies() {
        return cookies;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getContentType() {
        return contentType;
    }
}
