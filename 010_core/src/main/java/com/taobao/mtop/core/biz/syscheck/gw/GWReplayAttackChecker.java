/*
 * When gwAntiReplayAttackSwitch is on, rejects requests whose client time t is too far from the
 * gateway's receive time. The receive time is converted from milliseconds to seconds and compared
 * with t, which must parse as a long; an unparsable t gives a bad-argument result. An expired
 * request gets a request-expired result. That result carries the server time in seconds as a
 * "systime" data entry and also as a response header, whose name subclasses can change through
 * getSysTimeHeader.
 */
package com.taobao.mtop.core.biz.syscheck.gw;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

import java.util.HashMap;
import java.util.Map;

public class GWReplayAttackChecker implements SysChecker {

  private static final String    SYSTIME_TAG = "systime";
  private static final MtopLogger LOGGER     = MtopLoggerFactory.getMainLogger();

  @Override
  public boolean doSysCheck(ApiContext context) {
    if (!MtopDegradeSwitches.gwAntiReplayAttackSwitch) {
      return true;
    }

    // t is compared as seconds; a receive time of 5000123 ms becomes 5000 below.
    long t = 0;
    ApiRequest request = context.getRequest();
    // change unit form ms to s
    long currentTimeStamp = request.getTimeStamp() / 1000;
    try {
      // Long.valueOf throws NumberFormatException for null, blank or text like "12a", and the
      // catch turns that into a bad-argument result.
      t = Long.valueOf(request.getT());
    } catch (Exception e) {
      LOGGER.error("[GWReplayAttackChecker] convert failed, t:" + request.getT() + ", request:" + request.summary(), e);
      context.getInvokeResult().setRet(SysError.FAIL_SYS_BADARGUMENT_T.getErrorRet());
      return false;
    }
    if (checkIfRequestExpired(t, currentTimeStamp)) {
      if (LOGGER.isDebug()) {
        LOGGER.debug("[GWReplayAttackChecker] request expired, t:" + t + ", currentTime:" + currentTimeStamp
                     + ", gwAntiReplayAttackMaxTimeInterval:" + MtopConfig.gwAntiReplayAttackMaxInterval
                     + ", request:" + request.summary());
      }
      // for systime
      Map<String, Object> dataMap = new HashMap<String, Object>(1, 1);
      dataMap.put(SYSTIME_TAG, currentTimeStamp);
      //增加m站对应的返回,m-systime+时间
      context.getMtopResponse().getHeaders().add(this.getSysTimeHeader(),
              String.valueOf(currentTimeStamp));
      context.getInvokeResult().setRetAndData(SysError.FAIL_SYS_REQUEST_EXPIRED.getErrorRet(), dataMap);
      return false;
    }
    return true;
  }

  /**
   * if the interval is larger than gwAntiReplayAttackMaxTimeInterval, then we judge the request is
   * an expired request
   */
  private boolean checkIfRequestExpired(long t, long currentTimeStamp) {
    // The test is symmetric, so times too far ahead are rejected as well as old ones. With a max
    // interval of 300 and t=5000, a server time of 5301 expires, while 5300 passes because the
    // test is strictly greater.
    return Math.abs(t - currentTimeStamp) > MtopConfig.gwAntiReplayAttackMaxInterval;
  }

  /**
   * get the sys time response header field
   * if need multiple platform response the interface can be overwrite
   * */
  protected String getSysTimeHeader(){
    return "m-systime";
  }

}
