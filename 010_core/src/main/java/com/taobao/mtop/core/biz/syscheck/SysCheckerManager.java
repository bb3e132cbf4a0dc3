/*
 * Runs the configured checkers in list order and stops at the first failure, so that checker's
 * error is the one reported. Requests that PasstokenDispatchService allows to skip pass without
 * running any checker.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.passtoken.PasstokenDispatchService;

import java.util.List;

/**
 * 
 * 通用的系统校验器
 * 
 */
public class SysCheckerManager implements SysChecker {

	private List<SysChecker> sysChecks;

	@Override
	public boolean doSysCheck(ApiContext context) {
		if (PasstokenDispatchService.allowed2SkipSysCheck(context)) {
			return true;
		}
		for (SysChecker checker : sysChecks) {
			if (checker.doSysCheck(context) == false) {
				return false;
			}
		}
		return true;
	}

	public void setSysChecks(List<SysChecker> sysChecks) {
		this.sysChecks = sysChecks;
	}
}
