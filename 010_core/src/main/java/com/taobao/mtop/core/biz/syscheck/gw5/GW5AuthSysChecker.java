/*
 * Supplies the auth variant of the openBiz access check. The SPI type comes from each openBiz's
 * auth SPI setting, and a custom HSF openBiz gets an OpenCustomHSFAuthCheckService built for its
 * name. White listing uses CHECKER_AUTH, and an openBiz with no mapped checker fails with
 * FAIL_SYS_AUTH_CHECK_NOT_IMPL.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.core.biz.domain.SysCheckerType;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.syscheck.spi.OpenCustomHSFAuthCheckService;
import com.taobao.wireless.mtop.open.domain.MtopOpenBiz;
import com.taobao.wireless.mtop.open.domain.SPIType;

public class GW5AuthSysChecker extends GW5AccessSysChecker {

	@Override
	protected SPIType getSPIType(MtopOpenBiz mtopOpenBiz) {
		return mtopOpenBiz.getAuthSPIType();
	}

	@Override
	protected SysCheckerType getCheckerType() {
		return SysCheckerType.CHECKER_AUTH;
	}

	@Override
	protected SysChecker createOpenCustomHSFCheckerService(String openBiz) throws Exception {
		return new OpenCustomHSFAuthCheckService(openBiz);
	}

	@Override
	protected com.taobao.mtop.commons.biz.constant.SysError getCheckerError() {
		return SysError.FAIL_SYS_AUTH_CHECK_NOT_IMPL;
	}

}
