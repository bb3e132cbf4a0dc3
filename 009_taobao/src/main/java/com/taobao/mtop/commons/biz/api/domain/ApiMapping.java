/*
 * Stores one API's mapping as a mutable bean: name, version, a MappingType and, for that type, an
 * ApiHsfMapping plus RequestPassFields. Each of these is kept by its setter and returned unchanged
 * by its getter. The HTTP mapping and express-statement accessors have no field behind them, and
 * each one throws a RuntimeException naming the class loader that loaded ApiMapping. So only the
 * name, version, type, HSF mapping and pass-field properties can be used without an exception.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.util.List;

/**
 * API到后端服务的映射。
 * The other members still throw the placeholder message.
 */
public class ApiMapping {
    private String apiName;
    private String apiVersion;
    /**
     * Set on its own; nothing checks that an HSF type comes with a non-null hsfMapping.
     */
    private MappingType type;
    private ApiHsfMapping hsfMapping;
    private RequestPassFields requestPassFields;
    public ApiMapping() {
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String sApiName) {
        this.apiName = sApiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public MappingType getType() {
        return type;
    }

    public ApiHsfMapping getHsfMapping() {
        return hsfMapping;
    }

    /**
     * No httpMapping field exists and every call throws, as setHttpMapping does, so an HTTP type
     * cannot have its HTTP side stored or read here.
     */
    public ApiHttpMapping getHttpMapping() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setType(MappingType type) {
        this.type = type;
    }

    public void setHsfMapping(ApiHsfMapping hsfMapping) {
        this.hsfMapping = hsfMapping;
    }

    public void setHttpMapping(ApiHttpMapping httpMapping) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getExpressStatement() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExpressStatement(List<String> expressStatement) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RequestPassFields getRequestPassFields() {
        return requestPassFields;
    }

    public void setRequestPassFields(RequestPassFields requestPassFields) {
        this.requestPassFields = requestPassFields;
    }

    /**
     * 映射类型，定义文件里不分大小写
     */
    public enum MappingType {
        HSF, HTTP;

        MappingType() {
        }

        /**
         * Compares without regard to case over values() in declaration order, so "hsf", "Hsf" and
         * "HSF" all give HSF and "http" gives HTTP. Any other string, and null, return null rather
         * than throwing, so callers must null-check the result.
         */
        public static MappingType get(String value) {
            for (MappingType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
