/*
 * Abstract base for parameter objects: subclasses flatten their fields into a map through asMap,
 * expose asac and record a service version, while put adds a value to that map only when it is
 * neither null nor empty.
 */
package com.taobao.mtee.rmb;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseParameter extends BaseBO {

    private String businessGroup;
    
    public abstract Map<String, Object> asMap();

    public abstract String getAsac();

    public abstract BaseParameter useServiceVersion(String serviceVersion);
    
    public void put(Map<String, Object> paramMap, String paramKey, String paramValue) {
        if (StringUtils.isNotEmpty(paramValue)) {
            paramMap.put(paramKey, paramValue);
        }
    }

    public String getBusinessGroup() {
        return businessGroup;
    }

    public void setBusinessGroup(String businessGroup) {
        this.businessGroup = businessGroup;
    }
}
