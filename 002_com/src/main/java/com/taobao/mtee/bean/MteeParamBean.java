/*
 * Parameter bundle handed to MteeInvoker.invoke, carrying the event code, the request context and
 * two request services. One service is the mtee service type and the other the tenant common
 * service type. MTeeServiceComponent fills in the code, the context and both services on each
 * call, and passes null for any service that was never injected. Business source, business line,
 * HTTP url and HTTP flag are further plain fields with no logic here.
 */
package com.taobao.mtee.bean;

import com.taobao.mtee.rmb.BaseBO;
import com.taobao.mtee.service.RequestService;

import java.io.Serializable;
import java.util.Map;

public class MteeParamBean extends BaseBO implements Serializable {

	/**
	 * 请求服务
	 */
	private RequestService requestService;

	/**
	 * Second service slot, of the tenant common RequestService type, held alongside requestService
	 * so that either one can be supplied.
	 */
	private com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3;

	public com.alibaba.security.tenant.common.service.RequestService getRequestServiceForMtee3() {
		return requestServiceForMtee3;
	}

	public void setRequestServiceForMtee3(com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3) {
		this.requestServiceForMtee3 = requestServiceForMtee3;
	}

	/**
	 * 事件code
	 */
	private String eventCode;
	
	/**
	 * 请求上下文
	 */
	private Map<String, Object> ctx;
	
	/**
	 * 业务来源
	 */
	private String bizSource;
	
	/**
	 * 业务线
	 */
	private String businessGroup;

	/**
	 * Mtee服务的http请求url
	 */
	private String httpUrl;

	/**
	 * Integer flag with no rule enforced here; it defaults to 0.
	 */
	private int httpFlag;
	
	public RequestService getRequestService() {
		return requestService;
	}

	public void setRequestService(RequestService requestService) {
		this.requestService = requestService;
	}

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

	public Map<String, Object> getCtx() {
		return ctx;
	}

	public void setCtx(Map<String, Object> ctx) {
		this.ctx = ctx;
	}

	public String getBizSource() {
		return bizSource;
	}

	public void setBizSource(String bizSource) {
		this.bizSource = bizSource;
	}

	public String getBusinessGroup() {
		return businessGroup;
	}

	public void setBusinessGroup(String businessGroup) {
		this.businessGroup = businessGroup;
	}

	public String getHttpUrl() {
		return httpUrl;
	}

	public void setHttpUrl(String httpUrl) {
		this.httpUrl = httpUrl;
	}

	public int getHttpFlag() {
		return httpFlag;
	}

	public void setHttpFlag(int httpFlag) {
		this.httpFlag = httpFlag;
	}

	
	
	
}
