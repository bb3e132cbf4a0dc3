/*
 * Routes an access check for a request to a checker chosen per openBiz, and leaves the kind of
 * check to subclasses: the SPI type, the checker type, the custom service and the error. init
 * walks every configured gateway openBiz and maps it by SPI type to one of three checkers: a newly
 * built custom HSF checker, the shared mtopSysChecker, or a no-op checker. doSysCheck sends
 * requests at protocol GW6_2 or later that carry an openBiz through the white list and then this
 * map. All other requests go to defaultSysChecker, so both setters must run before init and before
 * the first check.
 */
package com.taobao.mtop.core.biz.syscheck.gw5;

import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.config.MtopOpenBizConfig;
import com.taobao.mtop.core.biz.config.MtopSysCheckerWhiteListUtil;
import com.taobao.mtop.core.biz.domain.SysCheckerType;
import com.taobao.mtop.core.biz.protocol.MtopProtocolConstant;
import com.taobao.mtop.core.biz.protocol.ProtocolVerUtil;
import com.taobao.mtop.core.biz.syscheck.NoneSysChecker;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.wireless.mtop.open.domain.MtopOpenBiz;
import com.taobao.wireless.mtop.open.domain.SPIType;

import java.util.HashMap;
import java.util.Map;

public abstract class GW5AccessSysChecker implements SysChecker {
	
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	
	/**
	 * One no-op checker instance, shared by every subclass and by every openBiz whose SPI type is
	 * NONE.
	 */
	private static SysChecker noneSysChecker = new NoneSysChecker();
	
	/**
	 * Filled only by init; an openBiz absent from this map fails in invokeChecker with the
	 * subclass error.
	 */
	private Map<String, SysChecker> openBizCheckerMap = new HashMap<String, SysChecker>();
	private SysChecker              defaultSysChecker;
	private SysChecker              mtopSysChecker;
	
	public void init() throws Exception {
		for (Map.Entry<String, MtopOpenBiz> en : MtopOpenBizConfig.getMtopGwBizMap().entrySet()) {
			switch (getSPIType(en.getValue())) {
				case CUSTOM_HSF:
					SysChecker service = createOpenCustomHSFCheckerService(en.getKey());
					openBizCheckerMap.put(en.getKey(), service);
					break;
				case MTOP:
					// Stores whatever mtopSysChecker holds at this moment, so setMtopSysChecker
					// must run before init; otherwise null is stored and the openBiz later fails
					// as unmapped.
					openBizCheckerMap.put(en.getKey(), mtopSysChecker);
					break;
				case NONE:
					openBizCheckerMap.put(en.getKey(), noneSysChecker);
					break;
				default:
					// Any other SPI type leaves the openBiz unmapped, so its requests fail later
					// in invokeChecker, not here.
					LOGGER.error("GW5AccessSysChecker#onConfigChange init authChecker err. no checker impl, openBiz{}, checkType:{}", 
							new Object[]{en.getKey(), getSPIType(en.getValue())});
			}
		}
	}
	
	public boolean doSysCheck(ApiContext context) {
		ApiRequest apiRequest = context.getRequest();
		String openBiz = apiRequest.getOpenBiz();
		// A request below GW6_2, or one with a blank openBiz, goes to defaultSysChecker even if it
		// names a configured openBiz.
		if (ProtocolVerUtil.cmp(apiRequest.getMtopProtocolVersion(), MtopProtocolConstant.GW6_2) >= 0 && !StringUtil.isBlank(openBiz)) {
			//check white list
			if (MtopSysCheckerWhiteListUtil.checkWhiteList(getCheckerType(), apiRequest)) {
				return true;
			}
			
			//invoke available auth impl
		    return invokeChecker(context, openBiz);
		} else {
			//mtop protocol
			return defaultSysChecker.doSysCheck(context);
		}
	}
	
	protected abstract SPIType getSPIType(MtopOpenBiz mtopOpenBiz);
	
	protected abstract SysCheckerType getCheckerType();
	
	protected abstract SysChecker createOpenCustomHSFCheckerService(String openBiz) throws Exception;
	
	protected abstract SysError getCheckerError();
	
	private boolean invokeChecker(ApiContext context, String openBiz) {
		SysChecker checker = openBizCheckerMap.get(openBiz);
		if (checker == null) {
			LOGGER.error("GW5AccessSysChecker#doSysCheck err. can not find auth impl, openBiz:{}, API_V: {}, entrance: {}, checker Type:{}.",
					new Object[]{openBiz, context.getController().getApiV(), context.getRequest().getEntrance(), getCheckerType()});
			// Puts the subclass's not-implemented error on the response before returning false.
			context.getResponse().addRet(getCheckerError());
			return false;
		} else {
			return checker.doSysCheck(context);
		}
	}

	public void setDefaultSysChecker(SysChecker defaultSysChecker) {
		this.defaultSysChecker = defaultSysChecker;
	}
	public void setMtopSysChecker(SysChecker mtopSysChecker) {
		this.mtopSysChecker = mtopSysChecker;
	}

}
