/*
 * Forwards a request to the mtee service through MteeInvoker. initAndRefresh keeps its
 * configuration map as ctx. It marks the component valid only when the event code, "__return_what"
 * and "sync" are all present and sync reads true or false in any case. execute builds a
 * MteeParamBean from the event code, the caller's context and the injected services. It passes
 * that bean with a copy of the stored configuration and writes the reply to "mteeResponse".
 */
package com.taobao.mtee.component;

import com.taobao.mtee.bean.MteeParamBean;
import com.taobao.mtee.service.RequestService;
import com.taobao.mtee.util.MteeInvoker;

import java.util.HashMap;
import java.util.Map;

public class MTeeServiceComponent extends BaseComponent {

	public static final String RETURNWHAT = "__return_what";
	public static final String EVENTCODE = "eventCode";
	public static final String SYNC = "sync";
	public static final String REQUESTRESULT = "requestResult";
	public static final String VERSION = "__mtee_service_version";

	private RequestService requestService;

	private com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3;

	private Map<String, Object> ctx = new HashMap<String, Object>();
	
	private String eventCode = null;

	private boolean sync = false;

	private int returnWhat = 10;

	private String scriptKeys = null;

	private String requestResult = "riskValidateResultFromMtee";
	
	private boolean isValidated = false;

	@Override
	public String getName() {
		return "mteeservice";
	}

	@Override
	public boolean execute(Map<String, Object> params, Map<String, Object> ctx, Map<String, Object> responseContext) {
		// Copies the stored configuration on each call; the parameter ctx here is the caller's
		// context, while this.ctx is the configuration.
		Map<String, Object> map = new HashMap<String, Object>(this.ctx);
		try {
			// When the component is not validated or no service is set, nothing is invoked and
			// execute still returns true, with "mteeResponse" left absent.
			if (isValidated && (requestService != null || requestServiceForMtee3 != null)) {
				MteeParamBean bean = new MteeParamBean();
				bean.setCtx(ctx);
				bean.setEventCode(eventCode);
				bean.setRequestService(requestService);
				bean.setRequestServiceForMtee3(requestServiceForMtee3);
				// 请求结果
				Object result = MteeInvoker.invoke(map, bean);
				responseContext.put("mteeResponse", result);
			}
			return true;
		}catch (Exception e){
			expHandler.takeExp("MTeeServiceComponent.execute", "error occurs when execute MTeeServiceComponent with ctx : " + map, e);
			// A failure stores the current time in milliseconds under "invokeMteeException" and
			// returns false, so the caller sees that the step failed.
			responseContext.put("invokeMteeException", System.currentTimeMillis());
			return false;
		}
	}

	@Override
	public void initAndRefresh(Object param) {
		try {
			// The index is parsed first; if that throws, nothing else changes and the error goes
			// to expHandler.
			setIndex(Integer.parseInt(String.valueOf(((Map) param).get(INDEX))));
			Map<String, Object> serviceConfig = (Map<String, Object>) param;
			
			//没有这三个其中一个则不生效
			if (serviceConfig.get(EVENTCODE) != null && serviceConfig.get(RETURNWHAT) != null
					&& serviceConfig.get(SYNC) != null) {
				this.eventCode = String.valueOf(serviceConfig.get(EVENTCODE));
				if ("true".equalsIgnoreCase(String.valueOf(serviceConfig.get(SYNC)))) {
					this.sync = true;
				} else if ("false".equalsIgnoreCase(String.valueOf(serviceConfig.get(SYNC)))) {
					this.sync = false;
				} else {
					// A sync value other than true or false ends init here. eventCode is already
					// updated, but ctx keeps the earlier configuration and isValidated is
					// unchanged.
					return;
				}

				this.returnWhat = Integer.parseInt(String.valueOf(serviceConfig.get(RETURNWHAT)));
				
				if (serviceConfig.get(REQUESTRESULT) != null) {
					this.requestResult = String.valueOf(serviceConfig.get(REQUESTRESULT));
				}
				// isValidated is only ever set to true; a later refresh that lacks one of the
				// three keys leaves it as it was.
				isValidated = true;
			}
			ctx = serviceConfig;
		} catch (Exception e) {
			expHandler.takeExp("MTeeServiceComponent.initAndRefresh",
					"error occurs when init MTeeServiceComponent with param : " + param, e);
		}
	}

	public RequestService getRequestService() {
		return requestService;
	}

	public void setRequestService(RequestService requestService) {
		this.requestService = requestService;
	}

	public com.alibaba.security.tenant.common.service.RequestService getRequestServiceForMtee3() {
		return requestServiceForMtee3;
	}

	public void setRequestServiceForMtee3(com.alibaba.security.tenant.common.service.RequestService requestService) {
		this.requestServiceForMtee3 = requestService;
	}

	public Map<String, Object> getCtx() {
		return ctx;
	}

	public void setCtx(Map<String, Object> ctx) {
		this.ctx = ctx;
	}

	@Override
	public String toString() {
		return "[MTeeServiceComponent]index=" + getIndex() + " ,name=" + getName() + " ,returnwhat=" + returnWhat + " ,scriptKeys="
				+ scriptKeys + " ,eventCode=" + eventCode + " ,sync=" + sync + " ,requestResult=" + requestResult + " ,ctx=" + ctx
				+ " ,isValidated=" + isValidated;
	}
}
