/*
 * Stores request facts as a flat map of lowercased string keys, grouped by prefixes such as
 * "http:header:", "http:cookie:" and "http:arg:". It reads them back one at a time or per group
 * with the prefix stripped.
 */
package com.alibaba.security.bx.sdk.core;

import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 封装请求的内部标识
 *
 */
public class RequestInternal implements Serializable {

    private Map<String, String> requestInfo = new HashMap<String, String>(32);

    /**
     * Lowercasing on write makes the getters case-insensitive: put("HTTP:Header:User-Agent", "x")
     * stores "http:header:user-agent", so getHeader("User-Agent") returns "x". Blank keys are
     * dropped.
     */
    public void put(String key, String value) {
        if (!StringUtils.isBlank(key)) {
            requestInfo.put(key.toLowerCase(), value);
        }
    }

    public String get(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        return requestInfo.get(key.toLowerCase());
    }

    /**
     * Returns the live map; entries put into it directly skip lowercasing and may then be missed
     * by the getters.
     */
    public Map<String, String> getRequestInfo() {
        return requestInfo;
    }

    public Map<String, String> getHeaders() {
        return getAll("http:header:");
    }

    /**
     * Builds a new map on each call, keyed by the lowercased name after the prefix, so with the
     * entry above getHeaders gives {user-agent=x}.
     */
    private Map<String, String> getAll(String prefix) {
        Map<String, String> filters = new HashMap<String, String>(16);
        for (Map.Entry<String, String> entry : requestInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null && key.startsWith(prefix)) {
                filters.put(key.substring(prefix.length()), value);
            }
        }
        return filters;
    }

    public String getHeader(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        // The name is lowercased to match the stored key; the prefix is already lowercase.
        return requestInfo.get("http:header:" + name.toLowerCase());
    }

    public String getAttribute(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        return requestInfo.get("http:attr:" + name.toLowerCase());
    }

    public Map<String, String> getCookies() {
        return getAll("http:cookie:");
    }

    public String getCookie(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        return requestInfo.get("http:cookie:" + name.toLowerCase());
    }

    public Map<String, String> getArgs() {
        return getAll("http:arg:");
    }

    public String getParam(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        return requestInfo.get("http:arg:" + name.toLowerCase());
    }

    /**
     * Fixed keys are read as stored, without lowercasing, since put already lowercased them.
     */
    public String getServerName() {
        return requestInfo.get("http:host");
    }

    public String getRequestURL() {
        return requestInfo.get("http:url");
    }

    public String getRequestURI() {
        return requestInfo.get("http:uri");
    }

    public String getQueryString() {
        return requestInfo.get("http:query");
    }

    public String getRemoteAddr() {
        return requestInfo.get("ip:src");
    }

    public String getScheme() {
        return requestInfo.get("http:scheme");
    }

    public String getMethod() {
        return requestInfo.get("http:method");
    }

    public String getCharsetEncoding() {
        return requestInfo.get("http:charset");
    }

    @Override
    public String toString() {
        return "RequestInternal{" +
                "requestInfo=" + requestInfo +
                '}';
    }
}
