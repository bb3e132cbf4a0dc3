package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 
 * 系统校验类
 *
 */
public interface SysChecker {
	
	/**
	 * 
	 * 系统校验类
	 * 
	 * @param context ApiContext
	 * @return boolean，校验通过返回true，校验不通过返回false
	 */
	public boolean doSysCheck(ApiContext context);
}
