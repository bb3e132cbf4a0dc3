/*
 * Verifies the request signature for gateway calls when gwSignSwitch is on, and serves the ISV
 * open-API sign check by delegating to the same method. The app secret is looked up by app key and
 * stored on the request. It is then combined with the session ecode, required only for
 * session-bound APIs, and the request fields to build a sign through HmacSha1Utils. The built sign
 * must equal the client's sign exactly. Failures set distinct results for an unknown app, an
 * expired session, a sign-building failure and a mismatch. samService must be injected before use.
 */
package com.taobao.mtop.core.biz.syscheck.gw;

import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.IsvOpenApiSysChecker;
import com.taobao.mtop.core.biz.top.MtopSamService;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;

public class GWSignSysChecker extends IsvOpenApiSysChecker {

  private MtopSamService        samService;
  private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

  @Override
  public boolean doMtopSignSysCheck(ApiContext context) {
    if (!MtopDegradeSwitches.gwSignSwitch) {
      return true;
    }
    ApiRequest request = context.getRequest();
    String appkey = request.getAppKey();
    // getAppSecret logs and swallows lookup errors and returns null, which the blank check below
    // turns into an unknown-app result.
    String appSecret = getAppSecret(appkey);

    if (StringUtil.isBlank(appSecret)) {
      LOGGER.error("[GWSignSysChecker] blank appsecret, request:" + request.summary());
      context.getInvokeResult().setRet(SysError.FAIL_SYS_UNKNOWN_APP.getErrorRet());
      return false;
    }
    // the response's body sign (m-content-md5) is made with it
    request.setAppSecret(appSecret);

    // ecode stays null for APIs whose session is not required, and that null is what the sign
    // helpers receive.
    String ecode = null;
    // if api need session, then session must be verified before. So the ecode is
    // available here if api needs session.
    if (SessionType.REQUIRED == context.getController().getSessionType()) {
      WapSession wapSession = context.getRequest().getWapSession();
      // The assignment inside the condition captures the ecode only when a session exists; a null
      // session short-circuits before getEcode is called.
      if (null == wapSession || StringUtil.isBlank(ecode = wapSession.getEcode())) {
        LOGGER.error("[GWSignSysChecker] session expired, sid:" + request.getSid());
        context.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_EXPIRED.getErrorRet());
        return false;
      }
    }

    ApiRequest apiRequest = context.getRequest();

    String generatedSign = null;
    // ISV open-API requests sign the same fields plus the ext type data; all other requests use
    // getSign without it.
    if (apiRequest.isISvOpenApi()) {
      generatedSign = HmacSha1Utils.getIsvOpenApiSign(ecode, appkey, apiRequest.getData(), apiRequest.getT(),
          apiRequest.getApi(), apiRequest.getV(), apiRequest.getSid(), apiRequest.getTtid(),
          apiRequest.getDeviceId(), apiRequest.getLat(), apiRequest.getLng(), apiRequest.getExtTypeData(), appSecret);
    } else {
      generatedSign = HmacSha1Utils.getSign(ecode, appkey, apiRequest.getData(), apiRequest.getT(),
          apiRequest.getApi(), apiRequest.getV(), apiRequest.getSid(), apiRequest.getTtid(),
          apiRequest.getDeviceId(), apiRequest.getLat(), apiRequest.getLng(), appSecret);
    }

    if (null == generatedSign) {
      LOGGER.error("[GWSignSysChecker] generate sign failed, request:" + request.summary());
      context.getInvokeResult().setRet(SysError.FAIL_SYS_INTERNAL_FAULT.getErrorRet());
      return false;
    }
    String inputSign = apiRequest.getSign();
    // The comparison is exact and case-sensitive, and a null input sign fails here because equals
    // is called on the built sign.
    if (!generatedSign.equals(inputSign)) {
      // The logged base string lists the signed inputs without the app secret and with the ecode
      // masked.
      LOGGER.error("[GWSignSysChecker] invalid sign, sign:" + inputSign + ", baseString:"
          + getBaseString(request, ecode));
      context.getInvokeResult().setRet(SysError.FAIL_SYS_ILEGEL_SIGN.getErrorRet());
      return false;
    }
    return true;
  }

  /**
   * Returns null when the lookup throws, after logging the app key; the caller treats null like a
   * blank secret.
   */
  private String getAppSecret(String appkey) {
    String appSecret = null;
    try {
      // 上一层调用处可能返回异常，这里兜底
      appSecret = samService.getAppByKey(appkey);
    } catch (Throwable t) {
      LOGGER.error("[GWSignSysChecker] call samService failed, appkey-" + appkey, t);
    }
    return appSecret;
  }

  private String getBaseString(ApiRequest request, String ecode) {
    StringBuilder sb = new StringBuilder();
    // ecode is a signing secret, only show whether it is present
    sb.append("[ecode-").append(ecode == null ? null : "******");
    // The fields follow the argument order passed to getSign, minus the ext type data and the app
    // secret.
    sb.append(",appkey-").append(request.getAppKey());
    sb.append(",data-").append(request.getData());
    sb.append(",t-").append(request.getT());
    sb.append(",api-").append(request.getApi());
    sb.append(",v-").append(request.getV());
    sb.append(",sid-").append(request.getSid());
    sb.append(",ttid-").append(request.getTtid());
    sb.append(",devid-").append(request.getDeviceId());
    sb.append(",lat-").append(request.getLat());
    sb.append(",lng-").append(request.getLng());
    sb.append("]");

    return sb.toString();
  }

  public void setSamService(MtopSamService samService) {
    this.samService = samService;
  }

  @Override
  public boolean checkIfIsvOpenApiSignValid(ApiContext context) {
    // The ISV path reuses the full check, so turning gwSignSwitch off also lets ISV open-API signs
    // pass here.
    return doMtopSignSysCheck(context);
  }

}
