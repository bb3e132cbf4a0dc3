/*
 * Holds a status, multi-valued headers and a text body, starting at 200, no headers and an empty
 * body.
 */
package com.alibaba.security.bx.sdk.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: SDK自己产生的响应(代理或处罚页面),由ResponseCopyHandler写出
 */
public class ResponseInternal {

    private int statusCode = 200;

    /**
     * LinkedHashMap keeps headers in the order they were first added, and that order decides which
     * entry getHeader finds first.
     */
    private Map<String, List<String>> header = new LinkedHashMap<String, List<String>>();

    private String content = "";

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }

    /**
     * The first value of the header, the name compared without case; null when absent.
     */
    public String getHeader(String name) {
        // Scans all entries because keys keep their own case. If "Content-Type" and "content-type"
        // were both added, the one added first is returned; entries with an empty list are
        // skipped.
        for (Map.Entry<String, List<String>> entry : header.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && entry.getValue() != null
                && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public void addHeader(String name, String value) {
        // The lookup is exact-case: a second value for the same name is appended to its list,
        // while a name differing only in case gets a new entry.
        List<String> values = header.get(name);
        if (values == null) {
            values = new ArrayList<String>(1);
            header.put(name, values);
        }
        values.add(value);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Null becomes "", so getContent never returns null.
        this.content = content == null ? "" : content;
    }

    @Override
    public String toString() {
        return "ResponseInternal{statusCode=" + statusCode + ", header=" + header + ", content='"
            + content + "'}";
    }
}
