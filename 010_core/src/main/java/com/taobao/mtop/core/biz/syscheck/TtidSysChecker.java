/*
 * Limits the length of the request's ttid to MtopConfig.ttidAllowedMaxLength while ttidCheckSwitch
 * is on.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;

/**
 * 
 * ttid检查，主要用于检测调用方传递的ttid长度是否合法
 *
 */
public class TtidSysChecker implements SysChecker {
	
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

	@Override
	public boolean doSysCheck(ApiContext context) {
		if (MtopDegradeSwitches.ttidCheckSwitch == false) {
			return true;
		}
		String ttid = context.getRequest().getTtid();
		// A blank ttid passes, and a limit of zero or less turns the check off.
		if (StringUtil.isBlank(ttid) || MtopConfig.ttidAllowedMaxLength <= 0) {
			return true;
		}
		// The limit itself is allowed: with a limit of 32, a 32-character ttid passes and a
		// 33-character one fails with FAIL_SYS_PARAMINVALID_ERROR.
		if (ttid.length() > MtopConfig.ttidAllowedMaxLength) {
			context.getInvokeResult().setRet(SysError.FAIL_SYS_PARAMINVALID_ERROR.getErrorRet());
			LOGGER.error("[TtidSysChecker] ttid invalid, ttid:" + ttid + ", maxAllowedLength:"
					+ MtopConfig.ttidAllowedMaxLength + ", request:" + context.getRequest().summary());
			return false;
		}
		return true;
	}
}
