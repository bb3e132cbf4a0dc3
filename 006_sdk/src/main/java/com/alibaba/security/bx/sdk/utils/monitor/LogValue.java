/*
 * Holds one monitoring record: an atomic occurrence counter plus the latest request details and
 * error text. Each of these sits in its own volatile field, so readers see the newest write of
 * each field. Several threads may call incrementCount and the setters, and nothing ties the fields
 * together, so a reader can see a count and request fields from different requests. Source and
 * version are constants exposed through getters so they travel with each record.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import com.alibaba.security.bx.sdk.core.Version;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One collected entry: how often it happened in the window and the last request and error seen.
 */
public class LogValue {

    private static final String SOURCE_FROM = "java-sdk";

    /**
     * getCount hands out this AtomicLong itself, so a caller can read or reset it directly.
     * incrementCount returns the new total, which is 1 on the first call.
     */
    private final AtomicLong count = new AtomicLong();

    /**
     * Set when the entry is created and never reassigned here, so it marks when the entry was made
     * rather than when the latest error was stored.
     */
    private final Date errorDate = new Date();

    private volatile String appName;
    private volatile String uuid;
    private volatile String schema;
    private volatile String host;
    private volatile String url;
    private volatile String uri;
    private volatile String method;
    private volatile String queryString;
    private volatile String remoteAddress;
    private volatile String errorMessage;
    private volatile String stackTrace;
    /**
     * The maps are stored as passed, without a copy. No getter returns them, so only toString
     * reads them.
     */
    private volatile Map<String, String> headers;
    private volatile Map<String, String> args;

    public long incrementCount() {
        return count.incrementAndGet();
    }

    public AtomicLong getCount() {
        return count;
    }

    public String getSourceFrom() {
        return SOURCE_FROM;
    }

    public String getVersion() {
        // The version constant is read at call time, not stored in each entry.
        return Version.SDK_VER;
    }

    public Date getErrorDate() {
        return errorDate;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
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

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setArgs(Map<String, String> args) {
        this.args = args;
    }

    @Override
    public String toString() {
        // Prints only some of the fields. The AtomicLong prints its current value, and unset
        // fields print as null.
        return "LogValue{appName='" + appName + "', count=" + count + ", uuid='" + uuid + "', url='" + url
            + "', errorMessage='" + errorMessage + "', headers=" + headers + ", args=" + args + "}";
    }
}
