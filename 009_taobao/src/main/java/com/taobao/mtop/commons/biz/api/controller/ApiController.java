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
 * API controller 基类：一个API的名字、版本、超时、会话、HTTP方法、透传字段和参数。
 * checkIfBizParamInvalid still throws the placeholder message.
 */
public abstract class ApiController {

	private boolean unitApi;
	private int servletTimeOut;
	private String api;
	private String v;
	private String apiV;
	private SessionType sessionType;
	private String bizSessionType;
	private Set<EntranceType> allowedAccessEntrances;
	private Set<EntranceTypeV2> allowedAccessEntranceV2s;
	private HttpMethod allowedAccessHttpMethod;
	private String apiComponentVersion;
	private Map<String, ApiParam> apiParamMap;
	private Set<String> reqPassCookies;
	private Set<String> reqPassHeaders;
	private Set<String> reqPassParams;
	private Set<String> reqPassSessions;
	private List<RequestParamValidator> paramValidators;

	/**
	 * This field is never assigned in this class, so it stays null.
	 */
	protected MtopLogger LOGGER;

    public ApiController() {
    }

	/**
	 * This throws instead of returning a CommonResult, so callers never get a Boolean, not even
	 * false. The map, null or empty, is never read.
	 */
	public CommonResult<Boolean> checkIfBizParamInvalid(Map<String, String> params){
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiController was loaded by " + ApiController.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only abstract member, and subclasses must implement it to compile.
     */
    public abstract ApiInvoker getApiInvoker();

    public boolean isUnitApi() {
        return unitApi;
    }

    public int getServletTimeOut() {
        return servletTimeOut;
    }

    public String getApi() {
        return api;
    }


    public String getV() {
        return v;
    }

    public String getApiV() {
        return apiV;
    }


    public Set<String> getRequestPassCookies() {
        return reqPassCookies;
    }

    public Set<String> getRequestPassHeaders() {
        return reqPassHeaders;
    }

    public Set<String> getRequestPassParams() {
        return reqPassParams;
    }

    public Set<String> getRequestPassSessions() {
        return reqPassSessions;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public String getBizSessionType() {
        return bizSessionType;
    }

    public Set<EntranceType> getAllowedAccessEntrances() {
        return allowedAccessEntrances;
    }

    public Set<EntranceTypeV2> getAllowedAccessEntranceV2s() {
        return allowedAccessEntranceV2s;
    }

    public HttpMethod getAllowedAccessHttpMethod() {
        return allowedAccessHttpMethod;
    }


    public void setApi(String api) {
        this.api = api;
    }


    public void setV(String v) {
        this.v = v;
    }


    public void setApiV(String apiV) {
        this.apiV = apiV;
    }


    public String getApiComponentVersion() {
        return apiComponentVersion;
    }


    public void setApiComponentVersion(String apiComponentVersion) {
        this.apiComponentVersion = apiComponentVersion;
    }


    public Map<String, ApiParam> getApiParamMap() {
        return apiParamMap;
    }


    public void setApiParamMap(Map<String, ApiParam> apiParamMap) {
        this.apiParamMap = apiParamMap;
    }


    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public void setBizSessionType(String bizSessionType) {
        this.bizSessionType = bizSessionType;
    }

    public void setUnitApi(boolean unitApi) {
        this.unitApi = unitApi;
    }

    public void setServletTimeOut(int servletTimeOut) {
        this.servletTimeOut = servletTimeOut;
    }


    public void setAllowedAccessHttpMethod(HttpMethod allowedAccessHttpMethod) {
        this.allowedAccessHttpMethod = allowedAccessHttpMethod;
    }


    public void setAllowedAccessEntrances(Set<EntranceType> allowedAccessEntrances) {
        this.allowedAccessEntrances = allowedAccessEntrances;
    }

    public void setAllowedAccessEntranceV2s(Set<EntranceTypeV2> allowedAccessEntranceV2s) {
        this.allowedAccessEntranceV2s = allowedAccessEntranceV2s;
    }

    public Set<String> getReqPassCookies() {
        return reqPassCookies;
    }


    public void setReqPassCookies(Set<String> reqPassCookies) {
        this.reqPassCookies = reqPassCookies;
    }


    public Set<String> getReqPassHeaders() {
        return reqPassHeaders;
    }


    public void setReqPassHeaders(Set<String> reqPassHeaders) {
        this.reqPassHeaders = reqPassHeaders;
    }


    public Set<String> getReqPassParams() {
        return reqPassParams;
    }


    public void setReqPassParams(Set<String> reqPassParams) {
        this.reqPassParams = reqPassParams;
    }


    public Set<String> getReqPassSessions() {
        return reqPassSessions;
    }


    public void setReqPassSessions(Set<String> reqPassSessions) {
        this.reqPassSessions = reqPassSessions;
    }

    public List<RequestParamValidator> getParamValidators() {
        return paramValidators;
    }

    public void setParamValidators(List<RequestParamValidator> paramValidators) {
        this.paramValidators = paramValidators;
    }
}
