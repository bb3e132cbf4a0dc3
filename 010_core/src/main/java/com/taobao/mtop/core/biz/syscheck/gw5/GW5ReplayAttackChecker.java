/*
 * Reuses the parent replay check and returns x-systime as the header name from getSysTimeHeader.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.core.biz.syscheck.gw.GWReplayAttackChecker;

/**
 * 防重放攻击
 * 
 */
public class GW5ReplayAttackChecker extends GWReplayAttackChecker {
	
	protected String getSysTimeHeader(){
		return "x-systime";
	}
	
}
