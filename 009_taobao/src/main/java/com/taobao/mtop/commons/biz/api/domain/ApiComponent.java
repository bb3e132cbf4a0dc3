/*
 * Serializable value holder for one API: its name and version, component type and version, the
 * definition of its controller behaviour, and its mapping to a backend service. The full name is
 * not stored but derived from the name and version on each call, with a lower-case variant that
 * the controller factory uses as a controller key.
 */
package com.taobao.mtop.commons.biz.api.domain;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.utils.StringUtil;

import java.io.Serializable;

/**
 * 一个API组件：API定义(controller)及其到后端服务的映射(mapping)
 */
public class ApiComponent implements Serializable {

    private String componentType;
    private String apiComponentVersion;
    private String apiName;
    private String apiVersion;
    /**
     * Both the definition and the mapping may be null here, but building a controller needs a
     * mapping with a type and a non-null definition.
     */
    private ApiDefinition apiDefinition;
    private ApiMapping apiMapping;
    
    public ApiComponent() {
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getApiComponentVersion() {
        return apiComponentVersion;
    }

    public void setApiComponentVersion(String apiComponentVersion) {
        this.apiComponentVersion = apiComponentVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public ApiDefinition getApiDefinition() {
        return apiDefinition;
    }

    public void setApiDefinition(ApiDefinition apiDefinition) {
        this.apiDefinition = apiDefinition;
    }

    public ApiMapping getApiMapping() {
        return apiMapping;
    }

    public void setApiMapping(ApiMapping apiMapping) {
        this.apiMapping = apiMapping;
    }

    public String getFullApiName() {
        // Recomputed on every call from apiName and apiVersion, so it reflects later setter
        // changes.
        return ApiUtils.getApiFullName(apiName, apiVersion);
    }

    public String getFullApiNameLowerCase() {
        return StringUtil.toLowerCase(getFullApiName());
    }

}
