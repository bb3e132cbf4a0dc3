/*
 * Stand-in for the HTTP answer an interceptor writes: status, headers, Set-Cookie values and body.
 */
package com.taobao.hsf.remoting;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterceptedAnswer {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private int statusCode = 200;

    private Map<String, String> header = new HashMap<String, String>();

    private byte[] body = new byte[0];

    private List<String> cookies;

    public InterceptedAnswer() {
    }

    public InterceptedAnswer(int statusCode, Map<String, String> header, byte[] body) {
        this.statusCode = statusCode;
        this.header = header;
        this.body = body;
    }

    public InterceptedAnswer(int statusCode, Map<String, String> header, String body, List<String> cookies) {
        this(statusCode, header, body.getBytes(UTF8));
        this.cookies = cookies;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public byte[] getBody() {
        return body;
    }

    /** The body as UTF-8 bytes. */
    public void setBody(String body) {
        this.body = body.getBytes(UTF8);
    }

    public List<String> getCookies() {
        return cookies;
    }

    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }
}
