/*
 * Holds one HTTP request as the protocol layer sees it: method, URI, URL, query string, body,
 * headers, remote and server addresses, session and a not-supported status, with many setters
 * returning the request for chaining. Parameters are parsed lazily from the query string and, for
 * POST, the body, then cached in params. Cookies and the multipart check are derived from the
 * headers on every call. The charset used for decoding comes only from the two-argument
 * constructor and defaults to UTF-8. Several accessors, such as getRequestDomain, getRequestBody
 * and setSchema, always throw a RuntimeException whose message names the class loader of this
 * class.
 */
package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.session.TaobaoSession;

import org.springframework.util.LinkedCaseInsensitiveMap;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 协议请求：HTTP方法、地址、头（名字不区分大小写）、参数与cookie.
 */
public class MtopRequest {

    /**
     * Used by the one-argument and no-argument constructors, and by the two-argument constructor
     * when it is given a null charset.
     */
    private static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    /**
     * Defaults to true; only the boolean constructor changes it, and isSupport is its only reader
     * here.
     */
    private boolean support = true;

    /**
     * getCookies and isMultipartContent rely on this map to find "Cookie" and "Content-Type"
     * whatever case the client sent.
     */
    private Map<String, String> headers = new LinkedCaseInsensitiveMap<String>();
    /**
     * Only the two-argument constructor replaces this value; getParameters uses it for the body
     * bytes and decode uses it for percent-decoding.
     */
    private Charset requestCharacter = DEFAULT_CHARSET;
    private String requestDomain;
    private String requestURI;
    private String requestURL;
    private String queryString;
    private boolean keepAlive;
    private String httpMethod;
    private byte[] requestBody;
    /**
     * Null until getParameters parses and caches a map or setParams supplies one; once it is
     * non-null it is returned as it is.
     */
    private Map<String, List<String>> params;
    private String serverName;
    private String remoteAddr;
    private String schema = "http";
    private boolean multipartContent;
    private boolean secure;
    private TaobaoSession session;
    private HttpStatus notSupportStatus;

    public MtopRequest() {
    }

    /**
     * Headers stay empty and the charset stays UTF-8; this constructor sets only the support flag.
     */
    public MtopRequest(boolean support) {
        this.support = support;
    }

    public boolean isSupport() {
        return support;
    }

    public MtopRequest setRequestDomain(String requestDomain) {
        this.requestDomain = requestDomain;
        return this;
    }

    public MtopRequest setRequestURI(String requestURI) {
        this.requestURI = requestURI;
        return this;
    }

    public MtopRequest setQueryString(String queryString) {
        this.queryString = queryString;
        return this;
    }

    public MtopRequest setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public MtopRequest setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public MtopRequest setRequestBody(byte[] requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public MtopRequest addRequestParam(String name, String... values) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest addRequestParam(boolean flag, String name, String... values) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Replaces the cached map, so later getParameters calls return this map without parsing the
     * query string or body; passing null makes the next call parse again.
     */
    public MtopRequest setParams(Map<String, List<String>> params) {
        this.params = params;
        return this;
    }

    public String getRequestDomain() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getRequestURI() {
        return requestURI;
    }

    public String getQueryString() {
        return queryString;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public byte[] getRequestBody() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Lookup ignores case and returns null when the header is absent.
     */
    public String getHeader(String name) {
        return headers.get(name);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Read-only view over the live header map, so headers added later through getHeaders still
     * show through it.
     */
    public Map<String, String> getUnmodifiableHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    /**
     * Triggers the same lazy parse as getParameters; only the outer map is wrapped, so the value
     * lists can still be changed.
     */
    public Map<String, List<String>> getUnmodifiableParmeters() {
        return Collections.unmodifiableMap(getParameters());
    }

    public Map<String, List<String>> getParameters() {
        // 参数取自查询串，及POST表单的请求体，按请求的字符集解码
        if (params == null) {
            // LinkedHashMap keeps names in first-seen order, with query-string names before names
            // found only in the body.
            Map<String, List<String>> parsed = new LinkedHashMap<String, List<String>>();
            parseParams(queryString, parsed);
            // Body fields are parsed only for a non-empty POST body, and their values are appended
            // after any query-string values for the same name, e.g. query "a=1" and body "a=2"
            // give a=[1, 2].
            if (requestBody != null && requestBody.length > 0 && "POST".equalsIgnoreCase(httpMethod)) {
                parseParams(new String(requestBody, requestCharacter), parsed);
            }
            // Cached from here on: setting a query string or body after the first call does not
            // change the result.
            params = parsed;
        }
        return params;
    }

    public String getParameter(String name) {
        List<String> values = getParameters().get(name);
        // Returns the first value only, e.g. "1" for a=[1, 2]; an unknown name or an empty list
        // gives null.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> getParameterValues(String name) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getServerName() {
        // An explicitly set server name wins; with neither a server name nor a domain set, null is
        // returned.
        if (serverName != null || requestDomain == null) {
            return serverName;
        }
        // Strips a port from the host, e.g. "api.host:8080" gives "api.host"; a host without a
        // colon is returned whole.
        int colon = requestDomain.indexOf(':');
        return colon < 0 ? requestDomain : requestDomain.substring(0, colon);
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public String getSchema() {
        return schema;
    }

    public MtopRequest setSchema(String schema) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public MtopRequest setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public MtopRequest setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
        return this;
    }

    public MtopCookie[] getCookies() {
        // 取自Cookie头："a=1; b=2"
        String cookieHeader = headers.get("Cookie");
        // A missing or blank Cookie header yields an empty array, never null.
        if (cookieHeader == null || cookieHeader.trim().length() == 0) {
            return new MtopCookie[0];
        }
        List<MtopCookie> cookies = new ArrayList<MtopCookie>();
        // Segments without '=', or with nothing before it (eq is 0), are dropped; names and values
        // are trimmed, and duplicate names give separate cookies in header order.
        for (String pair : cookieHeader.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                cookies.add(new MtopCookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
            }
        }
        return cookies.toArray(new MtopCookie[cookies.size()]);
    }

    public boolean isMultipartContent() {
        String contentType = headers.get("Content-Type");
        // True when the flag is set or the Content-Type starts with "multipart/" in any case, e.g.
        // "Multipart/Form-Data; boundary=x".
        return multipartContent || (contentType != null && contentType.toLowerCase().startsWith("multipart/"));
    }

    public MtopRequest setMultipartContent(boolean multipartContent) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Charset getRequestCharacter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Still throws, like getRequestCharacter: the charset is given to the constructor.
     */
    public void setRequestCharacter(Charset charset) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.domain.api.MtopRequest was loaded by ").append(MtopRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns the domain as it was set, port included, unlike getServerName.
     */
    public String getHost() {
        return requestDomain;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public MtopRequest setRequestURL(String requestURL) {
        this.requestURL = requestURL;
        return this;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public TaobaoSession getSession() {
        return session;
    }

    public void setSession(TaobaoSession taobaoSession) {
        this.session = taobaoSession;
    }

    public HttpStatus getNotSupportStatus() {
        return notSupportStatus;
    }

    public void setNotSupportStatus(HttpStatus httpStatus) {
        this.notSupportStatus = httpStatus;
    }

    @Override
    public String toString() {
        return "MtopRequest[" + httpMethod + " " + requestURL + (queryString == null ? "" : "?" + queryString) + "]";
    }

    /**
     * Copies the given headers into the case-insensitive map, so names that differ only in case
     * end up as one entry; a null map leaves no headers and a null charset keeps UTF-8.
     */
    public MtopRequest(Map<String, String> map, Charset charset) {
        if (map != null) {
            headers.putAll(map);
        }
        if (charset != null) {
            this.requestCharacter = charset;
        }
    }

    private void parseParams(String text, Map<String, List<String>> parsed) {
        if (text == null || text.length() == 0) {
            return;
        }
        // Empty segments, as in "a=1&&b=2", are skipped; a bare name like "flag" maps to "", and
        // repeated names collect every value, e.g. "a=1&a=2" gives a=[1, 2].
        for (String pair : text.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            // Splitting on '&' and '=' happens before decoding, so an encoded %26 or %3D stays
            // inside its name or value.
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = parsed.get(name);
            if (values == null) {
                values = new ArrayList<String>();
                parsed.put(name, values);
            }
            values.add(value);
        }
    }

    private String decode(String text) {
        try {
            // Turns '+' into a space and reads %XX sequences as bytes in the request charset.
            return URLDecoder.decode(text, requestCharacter.name());
        } catch (UnsupportedEncodingException e) {
            // Wrapped as unchecked, so callers of getParameters see no checked exception.
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            // A malformed escape such as "%zz" or a trailing "%" keeps the raw text instead of
            // failing the whole parse.
            return text;
        }
    }
}
