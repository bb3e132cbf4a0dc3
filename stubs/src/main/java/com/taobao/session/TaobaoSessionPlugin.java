/*
 * Stand-in for the sign-in service's session filter. The sign-in service is not rebuilt: this one
 * signs no one in; it hands back the request's session id (query parameter or cookie "sid") as a
 * session with no attributes, so every request is served as not signed in.
 */
package com.taobao.session;

import com.taobao.session.comm.ResponseStatus;
import com.taobao.session.comm.SessionRequest;
import com.taobao.session.comm.SessionResponse;

import java.util.Collections;

import javax.servlet.http.Cookie;

public class TaobaoSessionPlugin {

    private static final String SID = "sid";

    public SessionResponse doFilter(SessionRequest request) {
        return new SessionResponse(ResponseStatus.S_200,
            new TaobaoSession(findSid(request), Collections.<String, Object>emptyMap()));
    }

    private static String findSid(SessionRequest request) {
        String queryString = request.getQueryString();
        if (queryString != null) {
            for (String pair : queryString.split("&")) {
                if (pair.startsWith(SID + "=")) {
                    return pair.substring(SID.length() + 1);
                }
            }
        }
        if (request.getCookies() != null) {
            for (Cookie cookie : request.getCookies()) {
                if (SID.equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }
}
