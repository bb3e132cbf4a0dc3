/*
 * Stand-in for the sign-in service's session filter. The sign-in service is not rebuilt: this one
 * signs no one in, it only knows the session ids and users of its own settings file, the
 * properties file the system property "session.settings" names ("<sid>.<attribute>=<value>", the
 * attributes SessionUtils reads, e.g. "sid-tom.userIdNum=1001", "sid-tom.nick=tom"). It hands back
 * the request's session id (query parameter or cookie "sid", header "m-sid" or "x-sid") as a
 * session with that id's attributes; an id the file does not name is a session of no one.
 */
package com.taobao.session;

import com.taobao.session.comm.ResponseStatus;
import com.taobao.session.comm.SessionRequest;
import com.taobao.session.comm.SessionResponse;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.Cookie;

public class TaobaoSessionPlugin {

    private static final String SID = "sid";

    private final Properties settings = new Properties();

    public TaobaoSessionPlugin() throws IOException {
        String file = System.getProperty("session.settings");
        if (file != null) {
            InputStream in = new FileInputStream(file);
            try {
                settings.load(in);
            } finally {
                in.close();
            }
        }
    }

    public SessionResponse doFilter(SessionRequest request) {
        String sid = findSid(request);
        Map<String, Object> attributes = new HashMap<String, Object>();
        for (String name : settings.stringPropertyNames()) {
            if (sid != null && name.startsWith(sid + ".")) {
                attributes.put(name.substring(sid.length() + 1), settings.getProperty(name).trim());
            }
        }
        return new SessionResponse(ResponseStatus.S_200, new TaobaoSession(sid, attributes));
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
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if ("m-sid".equalsIgnoreCase(header.getKey()) || "x-sid".equalsIgnoreCase(header.getKey())) {
                    return header.getValue();
                }
            }
        }
        return null;
    }
}
