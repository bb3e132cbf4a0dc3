/*
 * Supplies gateway rules to the parent required-parameter checker. Each method returns the name of
 * the first blank parameter it finds, or null when all are present.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.gw.GWRequiredParamSysChecker;

/**
 * GW 必填参数检查
 * 
 */
public class GW5RequiredParamSysChecker extends GWRequiredParamSysChecker {
	
	@Override
	protected String checkIfMtopProtocolVersionMissed(ApiRequest request) {
		if (StringUtil.isBlank(request.getMtopProtocolVersion())) {
			return "x-pv";
		}
		return null;
	}
	
	/**
	 * The checks run in a fixed order and stop at the first blank value: with both api and data
	 * blank, the result is api.
	 */
	@Override
	protected String checkIfRequiredParamMissed(ApiRequest request) {
		//检查公共参数
		if (StringUtil.isBlank(request.getAppKey())) {
			return "x-appkey";
		}
		//检查API 和 v
		if (StringUtil.isBlank(request.getApi())) {
			return "api";
		}
		if (StringUtil.isBlank(request.getV())) {
			return "v";
		}
		//检查data
		if (StringUtil.isBlank(request.getData())) {
			return "data";
		}
		//检查签名参数
		if (StringUtil.isBlank(request.getSign())) {
			return "x-sign";
		}
		
		if (StringUtil.isBlank(request.getT())) {
			return "x-t";
		}
		
		return null;
	}
	
}
