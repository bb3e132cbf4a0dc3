/*
 * Supplies the permission variant of the openBiz access check. The SPI type comes from each
 * openBiz's permission type, and a custom HSF openBiz gets an OpenCustomHSFPermissionCheckService
 * for its name. White listing uses CHECKER_PERM, and an unmapped openBiz fails with
 * FAIL_SYS_PERMISSION_CHECK_NOT_IMPL.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.core.biz.domain.SysCheckerType;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.syscheck.spi.OpenCustomHSFPermissionCheckService;
import com.taobao.wireless.mtop.open.domain.MtopOpenBiz;
import com.taobao.wireless.mtop.open.domain.SPIType;

public class GW5PermissionSysChecker extends GW5AccessSysChecker {

	@Override
	protected SPIType getSPIType(MtopOpenBiz mtopOpenBiz) {
		return mtopOpenBiz.getPermissionType();
	}

	@Override
	protected SysCheckerType getCheckerType() {
		return SysCheckerType.CHECKER_PERM;
	}
	
	@Override
	protected SysChecker createOpenCustomHSFCheckerService(String openBiz) throws Exception {
		return new OpenCustomHSFPermissionCheckService(openBiz);
	}

	@Override
	protected SysError getCheckerError() {
		return SysError.FAIL_SYS_PERMISSION_CHECK_NOT_IMPL;
	}

}
