package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.api.domain.ApiParam;
import com.taobao.mtop.commons.biz.api.paramvalidator.RequestParamValidator;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.EntranceTypeV2;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.result.CommonResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * API controller 基类的占位实现, 未由Pandora容器加载时, 构造及所有方法均抛出异常
 */
public abstract class ApiController {

	/**
	 * This field is never assigned in this class, so it stays null. No subclass instance can exist
	 * to set it, because the constructor throws.
	 */
	protected MtopLogger LOGGER;

    /**
     * Every subclass constructor calls this one first, so creating any controller fails here,
     * before field initializers or subclass code run. The message names the class loader that
     * loaded this class; for the bootstrap loader, string concatenation prints "null".
     */
    public ApiController() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * This throws instead of returning a CommonResult, so callers never get a Boolean, not even
	 * false. The map, null or empty, is never read.
	 */
	public CommonResult<Boolean> checkIfBizParamInvalid(Map<String, String> params){
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only abstract member, and subclasses must implement it to compile. Because the
     * constructor above throws, it can never be called on a live instance.
     */
    public abstract ApiInvoker getApiInvoker();

    /**
     * From here on, every accessor throws the same RuntimeException with the same message. None
     * reads or writes state, and arguments, including null, are never inspected.
     */
    public boolean isUnitApi() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The int return has no unit defined in this class; the call throws before any value exists.
     */
    public int getServletTimeOut() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * getApi, getV and getApiV are separate accessors, and nothing here ties getApiV to the other
     * two.
     */
    public String getV() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApiV() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public Set<String> getRequestPassCookies() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<String> getRequestPassHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<String> getRequestPassParams() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<String> getRequestPassSessions() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public SessionType getSessionType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getBizSessionType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * EntranceType and EntranceTypeV2 have separate getters and setters, and neither set is
     * derived from the other here.
     */
    public Set<EntranceType> getAllowedAccessEntrances() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<EntranceTypeV2> getAllowedAccessEntranceV2s() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpMethod getAllowedAccessHttpMethod() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Setters throw before assigning anything, so a failed call leaves no partial state behind.
     */
    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setApiV(String apiV) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public String getApiComponentVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setApiComponentVersion(String apiComponentVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No map is ever returned, so callers cannot rely on an empty map as a default.
     */
    public Map<String, ApiParam> getApiParamMap() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setApiParamMap(Map<String, ApiParam> apiParamMap) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setSessionType(SessionType sessionType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBizSessionType(String bizSessionType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setUnitApi(boolean unitApi) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any int value, including zero or a negative number, meets the same exception; no range is
     * checked.
     */
    public void setServletTimeOut(int servletTimeOut) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setAllowedAccessHttpMethod(HttpMethod allowedAccessHttpMethod) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setAllowedAccessEntrances(Set<EntranceType> allowedAccessEntrances) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAllowedAccessEntranceV2s(Set<EntranceTypeV2> allowedAccessEntranceV2s) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<String> getReqPassCookies() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setReqPassCookies(Set<String> reqPassCookies) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public Set<String> getReqPassHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setReqPassHeaders(Set<String> reqPassHeaders) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public Set<String> getReqPassParams() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setReqPassParams(Set<String> reqPassParams) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public Set<String> getReqPassSessions() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void setReqPassSessions(Set<String> reqPassSessions) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The validator list is never returned, so the order or emptiness of validators has no effect
     * here.
     */
    public List<RequestParamValidator> getParamValidators() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setParamValidators(List<RequestParamValidator> paramValidators) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
