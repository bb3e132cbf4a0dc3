/*
 * Checks that a gateway request carries its required protocol fields: first the protocol version,
 * then the other parameters in a fixed order. Each helper returns the name of the first missing
 * field, or null when none is missing. That name is appended to the matching error code, so the
 * result names the absent field. Subclasses can override either protected helper to change which
 * fields are required.
 */
package com.taobao.mtop.core.biz.syscheck.gw;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

public class GWRequiredParamSysChecker implements SysChecker {
  /**
   * These are the names reported back in error results; the values themselves are read through
   * ApiRequest getters.
   */
  protected static final String API = "api";
  protected static final String V = "v";
  protected static final String DATA = "data";
  protected static final String M_T = "m-t";
  protected static final String M_SIGN = "m-sign";
  protected static final String M_APPKEY = "m-appkey";
  protected static final String M_PV = "m-pv";



  private static final MtopLogger LOGGER       = MtopLoggerFactory.getMainLogger();

  @Override
  public boolean doSysCheck(ApiContext context) {
    ApiRequest request = context.getRequest();

    String missedProtocolVersion = checkIfMtopProtocolVersionMissed(request);
    // The protocol version is checked first, so a request missing both it and other fields reports
    // only "m-pv".
    if (StringUtil.isNotBlank(missedProtocolVersion)) {
      // The field name is appended with no separator, directly after the error ret text.
      context.getInvokeResult().setRet(SysError.FAIL_SYS_PROTOVER_MISSED.getErrorRet() + missedProtocolVersion);
      LOGGER.error("[GWRequiredParamSysChecker] protocolVersion missed, request:" + request.summary());
      return false;
    }

    String missedParam = checkIfRequiredParamMissed(request);
    if (StringUtil.isNotBlank(missedParam)) {
      LOGGER.error("[GWRequiredParamSysChecker] requiredParam missed, missedParam:"
          + missedParam + ", request:" + request.summary());
      context.getInvokeResult().setRet(SysError.FAIL_SYS_PROTOPARAM_MISSED.getErrorRet() + missedParam);
      return false;
    }
    return true;
  }

  /**
   * check whether the protocol version is given
   */
  protected String checkIfMtopProtocolVersionMissed(ApiRequest request) {
    if (StringUtil.isBlank(request.getMtopProtocolVersion())) {
      // missing m-pv
      return M_PV;
    }
    return null;
  }

  protected String checkIfRequiredParamMissed(ApiRequest request) {
    // Only the first blank field in this chain is reported, so a request lacking both api and t
    // yields "api"; null means all six are present.
    String missedParam = null;
    if (StringUtil.isBlank(request.getAppKey())) {
      missedParam = M_APPKEY;
    } else if (StringUtil.isBlank(request.getApi())) {
      missedParam = API;
    } else if (StringUtil.isBlank(request.getV())) {
      missedParam = V;
    } else if (StringUtil.isBlank(request.getData())) {
      missedParam = DATA;
    } else if (StringUtil.isBlank(request.getSign())) {
      missedParam = M_SIGN;
    } else if (StringUtil.isBlank(request.getT())) {
      missedParam = M_T;
    }
    return missedParam;
  }

}
