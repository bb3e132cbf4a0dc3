/*
 * Plain serializable holder for one risk query. Setters and getters do no checks, so any field may
 * be null and action starts at 0. serviceIds keeps the matched services in order, getServiceId
 * derives the first of them, and toString lists every field.
 */
package com.alibaba.security.fourier.client.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One risk query: the app, the matched services and the request fields they copy.
 */
public class FourierRequest implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3342476270322957316L;

    private String appName;

    private String ip;

    private Map<String, String> params;

    private List<String> serviceIds;

    private String uuid;

    private String host;

    private String path;

    private String query;

    /**
     * X5Action value decided locally before the query, for example PASS after a valid seccookie.
     */
    private int action;

    private String x5ClientVersion;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public List<String> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
    }

    /**
     * The first service id, or null when there is none.
     */
    public String getServiceId() {
        return serviceIds == null || serviceIds.isEmpty() ? null : serviceIds.get(0);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getX5ClientVersion() {
        return x5ClientVersion;
    }

    public void setX5ClientVersion(String x5ClientVersion) {
        this.x5ClientVersion = x5ClientVersion;
    }

    @Override
    public String toString() {
        // params and serviceIds print through their own toString, so every copied field value
        // appears in the text.
        return "FourierRequest{appName='" + appName + "', serviceIds=" + serviceIds + ", ip='" + ip
            + "', uuid='" + uuid + "', params=" + params + ", host='" + host + "', path='" + path
            + "', query='" + query + "', action=" + action + ", x5ClientVersion='" + x5ClientVersion
            + "'}";
    }
}
