/*
 * When the anti-replay switch is on, rejects requests whose client timestamp t is more than 900
 * seconds away from the server's request timestamp, in either direction. Appkeys in a fixed skip
 * set bypass the check. A t that is missing or non-numeric counts as expired.
 */
package com.taobao.mtop.core.biz.syscheck.s2s;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

import java.util.HashSet;
import java.util.Set;

/**
 * timestamp
 */
public class S2STimestampSysChecker implements SysChecker{

	/**
	 * Measured in seconds, since t is compared against the server time divided by 1000.
	 */
	private static final long MAX_TIME_OFFSET=60*15;
	private static final String EXPIRED_REQUEST_ERROR = "FAIL_SYS_EXPIRED_REQUEST"+"::"+"过期访问";
	
	/**
	 * Filled once in the static block and only read afterwards.
	 */
	private static final Set<String> skipCheckAppkeys=new HashSet<String>();
	
	private static final MtopLogger LOGGER=MtopLoggerFactory.getMainLogger();
	
	static{
		skipCheckAppkeys.add("21799507");
		skipCheckAppkeys.add("21799508");
	}
	
	public boolean doSysCheck(ApiContext context) {
		ApiRequest request=context.getRequest();
		// With the switch off, every request passes, skip set or not.
		if(!MtopDegradeSwitches.s2sAntiReplayAttackSwitch){
			return  true;
		}
		
		//部分appkey跳过时间校验
		if(skipCheckAppkeys.contains(request.getAppKey())){
			return true;
		}
		
		if(checkIfRequestExpired(request)){
			LOGGER.error("[S2STimestampSysChecker] request expired, t:"+request.getT()+", maxOffset:" + MAX_TIME_OFFSET );
			context.getInvokeResult().setRet(EXPIRED_REQUEST_ERROR);
			return false;
		}
		return true;
	}

	/**
	 * Returns true when the request should be rejected.
	 */
	private boolean checkIfRequestExpired(ApiRequest request){
		String clientT=request.getT();
		// Blank or non-numeric t falls through to the final return and is treated as expired.
		if(StringUtil.isNotBlank(clientT) && StringUtil.isNumeric(clientT)){
			long clientTime=Long.valueOf(clientT);
			// Example: getTimeStamp 10000000 gives sysTime 10000; t 9050 differs by 950 > 900 and
			// is expired, while t 10800 differs by 800 and passes.
			long sysTime=request.getTimeStamp()/1000L;
			//误差上限15分钟
			return Math.abs(sysTime-clientTime)>MAX_TIME_OFFSET;
		}
		return true;
	}
}
