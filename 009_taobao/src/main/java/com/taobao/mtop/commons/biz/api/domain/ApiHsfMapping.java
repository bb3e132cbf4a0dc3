/*
 * Holds a service interface, group, method definition, one default version and one version per
 * environment, as plain mutable fields with getters and setters. getCurrentHsfVersion is the only
 * logic that combines fields: it picks the version for a named environment and falls back to
 * hsfVersion.
 */
package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;

/**
 * API到HSF服务的映射：接口、方法、分组和各环境的版本。
 * hashCode and equals still throw the placeholder message.
 */
public class ApiHsfMapping implements Serializable {

    private String hsfInterface;
    /**
     * Default version, returned by getCurrentHsfVersion when the environment matches no constant
     * or its own version is null or blank.
     */
    private String hsfVersion;
    private MethodDef methodDef;
    /**
     * Per-environment versions, read by their getters and by getCurrentHsfVersion.
     */
    private String onLineHsfVersion;
    private String preHsfVersion;
    private String dailyHsfVersion;
    private String hsfGroup;
    private String daily2HsfVersion;

    public ApiHsfMapping() {
    }

    public String getHsfInterface() {
        return hsfInterface;
    }

    public void setHsfInterface(String hsfInterface) {
        this.hsfInterface = hsfInterface;
    }

    public String getHsfVersion() {
        return hsfVersion;
    }

    public void setHsfVersion(String hsfVersion) {
        this.hsfVersion = hsfVersion;
    }

    public MethodDef getMethodDef() {
        return methodDef;
    }

    public void setMethodDef(MethodDef methodDef) {
        this.methodDef = methodDef;
    }

    /**
     * hashCode and equals still throw. Such an object cannot serve as a HashMap key or HashSet
     * element, and contains or remove on any collection holding it fails.
     */
    @Override
    public int hashCode() {
        // The message is rebuilt on each call from the class name, the result of getClassLoader()
        // (appended as "null" for the bootstrap loader) and fixed guidance text, so it shows which
        // loader defined this copy.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping was loaded by ").append(ApiHsfMapping.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ").append("http://git.internal.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public String getOnLineHsfVersion() {
        return onLineHsfVersion;
    }

    public void setOnLineHsfVersion(String onLineHsfVersion) {
        this.onLineHsfVersion = onLineHsfVersion;
    }

    public String getPreHsfVersion() {
        return preHsfVersion;
    }

    public void setPreHsfVersion(String preHsfVersion) {
        this.preHsfVersion = preHsfVersion;
    }

    public String getDailyHsfVersion() {
        return dailyHsfVersion;
    }

    public void setDailyHsfVersion(String dailyHsfVersion) {
        this.dailyHsfVersion = dailyHsfVersion;
    }

    /**
     * env is compared ignoring case against ON_LINE, PRE, DAILY and DAILY2 in that order, and the
     * first match wins. An env matching none of them leaves version null.
     */
    public String getCurrentHsfVersion(String env) {
        String version = null;
        if (ApiDomainConstant.ON_LINE.equalsIgnoreCase(env)) {
            version = onLineHsfVersion;
        } else if (ApiDomainConstant.PRE.equalsIgnoreCase(env)) {
            version = preHsfVersion;
        } else if (ApiDomainConstant.DAILY.equalsIgnoreCase(env)) {
            version = dailyHsfVersion;
        } else if (ApiDomainConstant.DAILY2.equalsIgnoreCase(env)) {
            version = daily2HsfVersion;
        }
        // Blank counts as unset. With env equal to PRE, preHsfVersion "  " and hsfVersion "1.0.0",
        // the trimmed length is 0, so "1.0.0" is returned. A non-blank value is returned
        // untrimmed, and the result is null when hsfVersion is null too.
        return null == version || version.trim().length() == 0 ? hsfVersion : version;
    }

    public String getHsfGroup() {
        return hsfGroup;
    }

    public void setHsfGroup(String hsfGroup) {
        this.hsfGroup = hsfGroup;
    }

    public String getDaily2HsfVersion() {
        return daily2HsfVersion;
    }

    public void setDaily2HsfVersion(String daily2HsfVersion) {
        this.daily2HsfVersion = daily2HsfVersion;
    }

}
