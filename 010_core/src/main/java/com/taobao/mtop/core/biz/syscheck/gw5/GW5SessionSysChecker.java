/*
 * Checks that a request's login session fits the API. A request with no session user passes unless
 * the controller requires a session, and a logged-in request that names a user id must name the
 * session's own user. That comparison is governed by an on/off switch and an API white list, both
 * from a Diamond config that init subscribes to. parseConfig rebuilds them into static fields
 * shared by every instance, which keep their defaults until the first config arrives.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.ConfigParseUtil;
import com.taobao.mtop.core.biz.util.FastJSONUtil;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;

public class GW5SessionSysChecker implements SysChecker {
	
	private static final MtopLogger logger = MtopLoggerFactory.getMainLogger();
	@Override
	public boolean doSysCheck(ApiContext context) {
		// A missing WapSession yields 0, so such a request is treated as logged out.
		long userId = getUserId(context);
		if(userId <= 0){
			//登录态是否是需要态
			if(SessionType.REQUIRED==context.getController().getSessionType()){
				// Only a REQUIRED session type fails a logged-out request; every other session
				// type lets it pass.
				context.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_EXPIRED.getErrorRet());
				return false;
			}
			return true;
		}
		
		String apiV = context.getController().getApiV();
		
		//强校验用户调用
		if(checkUserIdSwitch && !apiWhiteList.contains(apiV)){
			String requestUserId = context.getRequest().getRequestUserId();
			
			//未传请求用户ID则通过
			if(StringUtil.isBlank(requestUserId)){
				return true;
			}
			
			// Compares as strings, so session user 123 with request id 0123 fails.
			if(!requestUserId.equals(String.valueOf(userId))){
				context.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_EXPIRED.getErrorRet());
				logger.error("[GW5SessionSysChecker] invalid reqUserId, reqUserId:" + requestUserId + ", request:" + context.getRequest().summary());
				return false;
			}
		}
		
		return true;
	}
	
	private final static long getUserId(ApiContext context){
		long userId = 0;
		WapSession wapSession = context.getRequest().getWapSession();
		if(null!=wapSession){
			userId = wapSession.getUserNumId();
		}
		return userId;
	}
	
	/**
	 * Starts true; parseConfig replaces both fields whole rather than editing them in place.
	 */
	private static boolean checkUserIdSwitch =true;
	private static Set<String> apiWhiteList = new HashSet<String>();
	
	public void init(){
		Diamond.addListener("com.taobao.mtop.userid", 
				DiamondConfigConstant.DIAMOND_GROUP_MTOP, 
				new ManagerListener() {
			public Executor getExecutor() {
				return null;
			}
			public void receiveConfigInfo(String config) {
				parseConfig(config);
			}
		});
	}
	
	private void parseConfig(String config){
		// The temporaries start at the defaults, so a config missing a key resets that setting to
		// true or to an empty set.
		boolean checkUserIdSwitchTmp = true;
		Set<String> apiWhiteListTmp = new HashSet<String>();
		try{
			Properties properties = new Properties();
			properties.load(new StringReader(config));
			String checkUserIdSwitchStr = properties.getProperty("checkUserIdSwitch");
			String apiWhiteListStr = properties.getProperty("apiWhiteList");
			
			if(StringUtil.isNotBlank(checkUserIdSwitchStr)){
				// Boolean.valueOf is true only for true in any letter case, so a value such as yes
				// or 1 turns the check off.
				checkUserIdSwitchTmp = Boolean.valueOf(checkUserIdSwitchStr.trim());
			}
			
			if(StringUtil.isNotBlank(apiWhiteListStr)){
				apiWhiteListTmp= ConfigParseUtil.convert2Set(apiWhiteListStr, ",");
			}
		}catch(Exception e){
			logger.error("[GW5SessionSysChecker] parseConfig failed, config=" + config, e);
			// On a parse error, both static fields keep their previous values.
			return;
		}
		
		checkUserIdSwitch = checkUserIdSwitchTmp;
		apiWhiteList = apiWhiteListTmp;
		
		logger.warn("[GW5SessionSysChecker] parseConfig success, config="
			+ config + ", checkUserIdSwitch=" + checkUserIdSwitch 
			+ ", apiWhiteList=" + FastJSONUtil.toJSONString(apiWhiteList));
	}
}
