/*
 * When the S2S access switch is on, lets a request through only if its appkey has an allow-list
 * entry in S2SACLConfigService and its IP passes that entry. Each failure sets its own ret code
 * and logs it. Any false return stops the request.
 */
package com.taobao.mtop.core.biz.syscheck.s2s;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.syscheck.s2s.acl.ServerIpACLInfo;

/**
 * S2S 服务调用AppKey及IP白名单
 */
public class S2SACLSysChecker implements SysChecker{
	
	/**
	 * Ret values take the form "CODE::message".
	 */
	private static final String FAIL_SYS_APPKEY_NOT_AUTHORIZED = "FAIL_SYS_NOT_ACCESS"+"::"+"访问未授权";
	private static final String FAIL_SYS_ACCESSIP_NOT_AUTHORIZED = "FAIL_SYS_ILLEGAL_ACCESS"+"::"+"非法访问";
	
	private static final MtopLogger LOGGER=MtopLoggerFactory.getMainLogger();

	public boolean doSysCheck(ApiContext context) {
		// With the switch off, no appkey or IP check runs at all.
		if(!MtopDegradeSwitches.s2sAppIpAccessCheckSwitch){
			return true;
		}
		
		String appKey=context.getRequest().getAppKey();
		String ip=context.getRequest().getIp();
		// The lookup is an exact string match against the trimmed keys stored from config.
		ServerIpACLInfo serverIpACLInfo=S2SACLConfigService.getServerIpACLS(appKey);
		if(null==serverIpACLInfo){
			context.getInvokeResult().setRet(FAIL_SYS_APPKEY_NOT_AUTHORIZED);
			LOGGER.error("[S2SACLSysChecker] unauthorized appkey, appkey:" + appKey);
			return false;
		}
		
		//此处不对null ip单独校验
		if(!serverIpACLInfo.isAllowedtoVisit(ip)){
			context.getInvokeResult().setRet(FAIL_SYS_ACCESSIP_NOT_AUTHORIZED);	
			LOGGER.error("[S2SACLSysChecker] unauthorized ip, ip:" + ip+", request:"+context.getRequest().summary());
			return false;
		}
		return true;
	}
}
