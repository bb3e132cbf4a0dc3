/*
 * Validates openBiz parameters only for requests at protocol GW6_2 or later that carry a non-blank
 * openBiz; every other request passes untouched. The openBiz must exist in the gateway openBiz
 * config, and a SLAVE openBiz must also send both the mini and the request app keys. On success
 * the openBiz's app mode is copied onto the request.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.MtopOpenBizConfig;
import com.taobao.mtop.core.biz.protocol.MtopProtocolConstant;
import com.taobao.mtop.core.biz.protocol.ProtocolVerUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.wireless.mtop.open.domain.AppModeType;
import com.taobao.wireless.mtop.open.domain.MtopOpenBiz;

import java.util.Map;

/**
 * 网关调用参数check
 * 
 */
public class GW5InitParamSysChecker implements SysChecker {
	
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	
	/**
	 * <pre>
	 * 检查网关调用参数
	 * 1.从PV6.2开始支持OpenBiz，需要检查OpenBiz是否存在
	 * 2.OpenBiz中如果配置了SLAVE类型，进而检查x-mini-appkey、x-req-appkey参数是否传递
	 * </pre>
	 */
	@Override
	public boolean doSysCheck(ApiContext context) {
		ApiRequest apiRequest = context.getRequest();
		ApiController apiController = context.getController();
		
		String openBiz = apiRequest.getOpenBiz();
		if (ProtocolVerUtil.cmp(apiRequest.getMtopProtocolVersion(), MtopProtocolConstant.GW6_2) >= 0 && !StringUtil.isBlank(openBiz)) {
			Map<String, MtopOpenBiz> openBizMap = MtopOpenBizConfig.getMtopGwBizMap();
			MtopOpenBiz mtopOpenBiz = openBizMap.get(apiRequest.getOpenBiz());
			
			//openBiz参数检查
			if (mtopOpenBiz == null) {
				//openBiz没有对应配置信息
				LOGGER.error("GW5InitParamSysChecker#doSysCheck err. mtopOpenBiz is null, openBiz:{}, API_V: {}.",
						new Object[]{openBiz, apiController.getApiV()});
				// An unknown openBiz fails before its app mode is read, so the SLAVE test below
				// never sees a null config.
				context.getResponse().addRet(SysError.FAIL_SYS_INVALID_OPEN_BIZ);
				return false;
			}
			
			//SLAVE 应用参数检查
			String missedParam = null;
			// Only the first missing key is reported: when both are blank, missedParam is
			// x-mini-appkey and x-req-appkey is never checked.
			if (mtopOpenBiz.getAppModeType() == AppModeType.SLAVE) {
				if (StringUtil.isBlank(apiRequest.getMiniAppKey())) {
					missedParam = "x-mini-appkey";
				} else if (StringUtil.isBlank(apiRequest.getReqAppKey())) {
					missedParam = "x-req-appkey";
				}
			}
			// missedParam stays null for a non-SLAVE openBiz, or when both keys are present.
			if (StringUtil.isNotBlank(missedParam)) {
				LOGGER.error("GW5InitParamSysChecker#doSysCheck err. opoen requiredParam misseds, missedParam:{}, openBiz:{}, API_V: {}.",
						new Object[]{missedParam, openBiz, apiController.getApiV()});
				// The message is the stock error text with the parameter name appended, for
				// example the text followed by x-req-appkey.
				context.getResponse().addRet(SysError.FAIL_SYS_PROTOPARAM_MISSED.getErrorCode(), SysError.FAIL_SYS_PROTOPARAM_MISSED.getErrorMsg() + missedParam);
				return false;
			}
			
			//设置AppModeType
			apiRequest.setAppMode(mtopOpenBiz.getAppModeType().toString());
		}
		// Also reached for older protocol versions and blank openBiz values, which this checker
		// leaves alone.
		return true;
	}
	
}
