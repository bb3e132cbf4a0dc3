/*
 * Holds the definition of one API as a mutable bean. Ten fields (name, version, HTTP method,
 * entrance, servlet timeout, description, session flag, business session type, component version
 * and a parameter map) are read and written through plain accessors with no validation. Every
 * other accessor, together with addRet, addField, hashCode and equals, keeps no state and throws a
 * RuntimeException whose message includes the class loader that loaded this class. getKey derives
 * an identifier from name and version through ApiUtils, so both should be set before it is called;
 * no other call order is required.
 */
package com.taobao.mtop.commons.biz.api.domain;

import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * API定义：名字、版本、超时、会话、HTTP方法和参数。
 * The other members still throw the placeholder message.
 */
public class ApiDefinition implements Serializable {

    /**
     * Fields start at Java defaults until the matching setter runs: null for the strings and the
     * map, 0 for servletTimeOut and false for sessionRequire. No getter substitutes a default of
     * its own.
     */
    private String bizSessionType;
    private String httpMethod;
    private String entrance;
    /**
     * Stored exactly as passed; nothing here checks sign or range, so a zero or negative value
     * reaches callers unchanged.
     */
    private int servletTimeOut;
    private String description;
    private boolean sessionRequire;
    private String apiComponentVersion;
    private String name;
    private String version;
    /**
     * Map from String key to ApiParam. The setter keeps the caller's map object, so later changes
     * made through either reference are visible to both.
     */
    private Map<String, ApiParam> params;
    /**
     * The no-argument constructor leaves every field at its default, so a fresh instance returns
     * null from getName, getVersion and getParams until those are set.
     */
    public ApiDefinition() {
    }

    public String getBizSessionType() {
        return bizSessionType;
    }

    public void setBizSessionType(String bizSessionType) {
        this.bizSessionType = bizSessionType;
    }

    /**
     * Server type has no backing field and both its getter and setter throw, so code that reads or
     * copies every property of this bean fails on this pair.
     */
    public ServerType getServerType() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before using its argument, so nothing is stored and a null argument behaves the same
     * as any other.
     */
    public void setServerType(ServerType serverType) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Complete time has no field; any call to it, read or write, ends in the RuntimeException
     * built from this class's loader.
     */
    public int getCompleteTime() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCompleteTime(int completeTime) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getServletTimeOut() {
        return servletTimeOut;
    }

    public void setServletTimeOut(int servletTimeOut) {
        this.servletTimeOut = servletTimeOut;
    }

    /**
     * Async try times likewise has no storage; both of its accessors throw unconditionally.
     */
    public int getAsyncTryTimes() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAsyncTryTimes(int asyncTryTimes) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Output fields are not kept in this class: getFields throws instead of returning a list, so
     * callers get neither an empty list nor null.
     */
    public java.util.List<OutputField> getFields() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list passed in is never stored, because the exception is thrown first.
     */
    public void setFields(List<OutputField> fields) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return codes behave the same way as output fields: no list exists, and reading it throws.
     */
    public List<MtopErrorMessage> getRets() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRets(List<MtopErrorMessage> rets) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Plain boolean flag with no link to isLoginAuth, which throws rather than reading this value.
     */
    public boolean isSessionRequire() {
        return sessionRequire;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }

    /**
     * API组件版本信息
     */
    public String getApiComponentVersion() {
        return apiComponentVersion;
    }

    /**
     * Pairs with getApiComponentVersion above; the value is kept as given, including null or an
     * empty string.
     */
    public void setApiComponentVersion(String apiComponentVersion) {
        this.apiComponentVersion = apiComponentVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isLoginAuth() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setLoginAuth(boolean loginAuth) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the same map instance that was set, or null if setParams was never called.
     */
    public Map<String, ApiParam> getParams() {
        return params;
    }

    /**
     * Replaces the whole map reference; entries are not merged with the previous map.
     */
    public void setParams(Map<String, ApiParam> params) {
        this.params = params;
    }

    /**
     * 获取key
     */
    public String getKey() {
        // The key depends only on name and version, so two definitions with the same pair produce
        // the same key whatever their other fields hold. If either setter has not run, null is
        // passed on to ApiUtils.
        return ApiUtils.getApiFullName(name, version);
    }

    /**
     * Adding a return code throws before the code or description is used, so no boolean result is
     * ever returned.
     */
    public boolean addRet(String code, String description) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Adding an output field throws in the same way, and neither fieldName nor fieldType is
     * recorded.
     */
    public void addField(String fieldName, String fieldType) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because hashCode throws, putting an instance into a HashSet or using it as a HashMap key
     * raises the exception.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * equals throws for every argument, including the instance itself and null, so searching a
     * list for an ApiDefinition with contains or indexOf throws as well.
     */
    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Sub-account support has no field; both the getter and the setter throw.
     */
    public boolean isSupportSubAccount() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSupportSubAccount(boolean supportSubAccount) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * System code is not stored either; getSystemCode and setSystemCode both throw, so any
     * serialization or mapping that calls every getter fails here.
     */
    public String getSystemCode() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSystemCode(String systemCode) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
