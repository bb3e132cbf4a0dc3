/*
 * Loads configuration for a set of switch, rule and check services by calling each one's static
 * initConfig in a fixed sequence. The degrade switches and general config come first, then bypass
 * rules, traffic limiting, logging, the two pass-token checks, monitoring, API stop, the H5
 * services, session validation, CDN cache, API3, S2S ACL and context security. The method keeps no
 * state of its own, so any instance triggers the same static setup.
 */
package com.taobao.mtop.core.init;

import com.taobao.mtop.core.biz.bypass.ByPassRuleService;
import com.taobao.mtop.core.biz.config.MtopConfigService;
import com.taobao.mtop.core.biz.log.LogConfigService;
import com.taobao.mtop.core.biz.mtee.MteeConfigService;
import com.taobao.mtop.core.biz.passtoken.PassTokenCheckService;
import com.taobao.mtop.core.biz.passtoken.PassTokenCheckV2Service;
import com.taobao.mtop.core.biz.security.EagleEyeContextSecurityService;
import com.taobao.mtop.core.biz.security.WuaMonitorLogService;
import com.taobao.mtop.core.biz.session.ValidteSidService;
import com.taobao.mtop.core.biz.stopservice.ApiStopService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitchesService;
import com.taobao.mtop.core.biz.syscheck.api3.Api3ConfigService;
import com.taobao.mtop.core.biz.syscheck.cdncache.CdnCacheConfigService;
import com.taobao.mtop.core.biz.syscheck.h5.H5ABTestPassService;
import com.taobao.mtop.core.biz.syscheck.h5.SkipH5SignCheckService;
import com.taobao.mtop.core.biz.syscheck.s2s.S2SACLConfigService;
import com.taobao.mtop.core.biz.trafficlimit.TrafficLimitService;

/**
 * Mtop服务Bean对象初始化功能
 * 
 *
 */
public class MtopServiceBeanInit {
	/**
	 * 初始化Bean对象属性
	 */
    public void init() {
    	// The calls run one after another on the caller's thread. If any initConfig throws, every
    	// service listed after it is left uninitialized.
    	MtopDegradeSwitchesService.initConfig(); 
    	MtopConfigService.initConfig();
    	ByPassRuleService.initConfig();
    	TrafficLimitService.initConfig();
    	LogConfigService.initConfig();
    	MteeConfigService.initConfig();
    	PassTokenCheckService.initConfig();
    	PassTokenCheckV2Service.initConfig();
    	WuaMonitorLogService.initConfig();
    	ApiStopService.initConfig();
    	H5ABTestPassService.initConfig();
    	SkipH5SignCheckService.initConfig();
    	ValidteSidService.initConfig();
    	CdnCacheConfigService.initConfig();
    	Api3ConfigService.initConfig();
    	S2SACLConfigService.initConfig();
    	EagleEyeContextSecurityService.initConfig();
    }
}
