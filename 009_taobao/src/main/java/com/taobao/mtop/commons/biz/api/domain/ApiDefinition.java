package com.taobao.mtop.commons.biz.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Placeholder class: every member fails unless the real class is supplied by the Pandora container.
 */
public class ApiDefinition implements Serializable {
    /**
     * The constructor throws before any state exists. That makes new ApiDefinition() fail, and
     * also every subclass constructor, since each must run this one through super(). Java
     * deserialization skips this constructor because Object is the first non-serializable
     * superclass, so a deserialized instance can still exist. Every method on such an instance
     * throws the same way.
     */
    public ApiDefinition() {
        // The class loader is concatenated into the message so the failure shows which loader
        // picked up this copy. For the bootstrap loader, getClassLoader returns null and the text
        // reads "was loaded by null". The identical message is repeated in every member, so any
        // change to its wording has to be made in each place.
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the getters returns a value; callers never see null or a default, only the
     * exception.
     */
    public String getBizSessionType() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the setters stores anything, because the class declares no fields. Every call fails
     * before the argument is looked at, so null, empty and ordinary strings all behave the same.
     */
    public void setBizSessionType(String bizSessionType) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The exception is unchecked, so no member needs a throws clause and callers are not forced to
     * handle it. A surrounding catch of Exception or RuntimeException would absorb it silently.
     */
    public ServerType getServerType() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServerType(ServerType serverType) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getHttpMethod() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHttpMethod(String httpMethod) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getEntrance() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEntrance(String entrance) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The int and boolean getters have no zero or false fallback; throwing is the only outcome.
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

    /**
     * Because the getter always throws, no timeout value can be read back and compared against a
     * limit.
     */
    public int getServletTimeOut() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServletTimeOut(int servletTimeOut) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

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
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDescription(String description) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * java.util.List here is the same type as the imported List used by setFields, so the getter
     * and setter pair up by signature. No list, empty or otherwise, is ever returned.
     */
    public java.util.List<OutputField> getFields() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null list, an empty list and a populated list all end in the same exception, and no
     * reference to the argument is kept.
     */
    public void setFields(List<OutputField> fields) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers iterating the result never reach the loop, so a null check on the return value does
     * not help.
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
     * Code that branches on this flag never reaches either branch; the call throws first.
     */
    public boolean isSessionRequire() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSessionRequire(boolean sessionRequire) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * API组件版本信息
     */
    public String getApiComponentVersion() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiComponentVersion(String apiComponentVersion) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setName(String name) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getVersion() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with isSessionRequire, there is no false default to fall through to when the flag is
     * read.
     */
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
     * No map is returned, so per-name lookups on the result cannot run and a missing name cannot
     * be told apart from an absent map.
     */
    public Map<String, ApiParam> getParams() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setParams(Map<String, ApiParam> params) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取key
     */
    public String getKey() {
        // No key is computed; the call fails before any value could feed it, so this cannot serve
        // as the source of a cache or map key.
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean result is never produced, so callers that test it for acceptance of the code
     * never get a true or false answer.
     */
    public boolean addRet(String code, String description) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is appended; a repeated fieldName or a null fieldType fails exactly like any other
     * input.
     */
    public void addField(String fieldName, String fieldType) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode throws, and Object.toString, which is not overridden here, calls hashCode.
     * Printing, logging or string-concatenating an instance therefore fails as well. Using an
     * instance as a HashMap key or HashSet element fails on the first insert or lookup.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * equals throws for every argument, including null and the instance itself. List.contains,
     * indexOf and remove, and any assertion helper, fail as soon as they compare against an
     * instance.
     */
    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.api.domain.ApiDefinition was loaded by "
                        + ApiDefinition.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading this flag throws, so it cannot be used to choose a path before the session checks
     * run.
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
     * The system code getter and setter pair behave like the rest: the setter keeps nothing and
     * the getter returns nothing.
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
