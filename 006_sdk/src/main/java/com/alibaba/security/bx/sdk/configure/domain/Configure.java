/*
 * Holds one application's SDK configuration as fastjson reads it, mapping the JSON keys AppName,
 * XagentAppConfig, AppServices and ServiceConfig onto fields through their @JSONField names.
 * Per-service settings sit in a map keyed by service id, and getServiceConfig looks one up by that
 * id. Setters store the given references directly, so the collections a caller passes in are the
 * ones this object holds.
 */
package com.alibaba.security.bx.sdk.configure.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * sdk配置类
 *
 */
public class Configure implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 3440040451704170575L;

    /**
     * 应用名
     */
    @JSONField(name = "AppName")
    private String appName;
    /**
     * app配置信息
     */
    @JSONField(name = "XagentAppConfig")
    private XagentAppConfig appConfig;
    /**
     * 应用服务id列表
     */
    @JSONField(name = "AppServices")
    private Set<String> appServices;
    /**
     * serviceId到ServiceConfig映射
     */
    @JSONField(name = "ServiceConfig")
    private Map<String, X5SdkServiceConfig> serviceConfigMap;

    /**
     * @return String
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @param appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * @return XagentAppConfig
     */
    public XagentAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * @param appConfig
     */
    public void setAppConfig(XagentAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * @return Set<String>
     */
    public Set<String> getAppServices() {
        return appServices;
    }

    /**
     * @param appServices
     */
    public void setAppServices(Set<String> appServices) {
        this.appServices = appServices;
    }

    /**
     * @param serviceConfigMap
     */
    public void setServiceConfigMap(Map<String, X5SdkServiceConfig> serviceConfigMap) {
        this.serviceConfigMap = serviceConfigMap;
    }

    /**
     * @param serviceId
     * @return X5SdkServiceConfig
     */
    public X5SdkServiceConfig getServiceConfig(String serviceId) {
        // When the map was never set, this returns null instead of throwing; an id missing from a
        // set map also yields null, so callers see both cases the same way.
        if (serviceConfigMap == null) {
            return null;
        } else {
            return serviceConfigMap.get(serviceId);
        }
    }

    /**
     * @return Map<String, X5SdkServiceConfig>
     */
    public Map<String, X5SdkServiceConfig> getServiceConfigMap() {
        return serviceConfigMap;
    }

    @Override
    public String toString() {
        // Nested configs and collections print through their own toString methods.
        return "Configure{" +
            "appName='" + appName + '\'' +
            ", appConfig=" + appConfig +
            ", appServices=" + appServices +
            ", serviceConfigMap=" + serviceConfigMap +
            '}';
    }
}
