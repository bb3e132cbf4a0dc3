/*
 * Rejects a request when any of six protocol parameters is blank, checking them in a fixed order:
 * api, v, appKey, t, ttid, data. Only the first missing one is reported.
 */
package com.taobao.mtop.core.biz.syscheck.s2s;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiRequestParam;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

/**
 * 必要请求参数检查
 */
public class S2SRequiredParamSysChecker implements SysChecker{

	/**
	 * Each failure appends the missing parameter's name straight after this text, with no
	 * separator.
	 */
	private static final String ERROR_RET = "FAIL_SYS_PROTOCOL_PARAM_MISSING"+"::"+"缺少参数";
	
	public boolean doSysCheck(ApiContext context) {
		ApiRequest apiRequest=context.getRequest();
		if(StringUtil.isBlank(apiRequest.getApi())){
			// For example, a blank api gives ERROR_RET followed at once by the value of
			// ApiRequestParam.API.
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.API.getValue());
			return false;
		}
		
		if(StringUtil.isBlank(apiRequest.getV())){
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.V.getValue());
			return false;
		}
		
		if(StringUtil.isBlank(apiRequest.getAppKey())){
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.APPKEY.getValue());
			return false;
		}
		
		if(StringUtil.isBlank(apiRequest.getT())){
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.T.getValue());
			return false;
		}
		
		if(StringUtil.isBlank(apiRequest.getTtid())){
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.TTID.getValue());
			return false;
		}
		
		if(StringUtil.isBlank(apiRequest.getData())){
			context.getInvokeResult().setRet(ERROR_RET+ApiRequestParam.DATA.getValue());
			return false;
		}
		// Reached only when all six parameters are present and not blank.
		return true;
	}

}
