/*
 * Verifies the signature on api3 requests by recomputing it with Md5Utils.getSign and comparing it
 * to the one the client sent. doSysCheck skips the check when the feature is disabled, the degrade
 * switch is off, the request came over a long connection, or its API version is listed in
 * Api3ConfigService. Otherwise it requires seven parameters before comparing. The app secret comes
 * from a fixed test constant, the external app data service for prefixed appkeys, or the sam
 * service. For session-required APIs the session's ecode is added to the signed fields. Failures
 * leave an error code on the invoke result and return false.
 */
package com.taobao.mtop.core.biz.syscheck.api3;

import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.env.EnvironmentService;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.top.MtopSamService;
import com.taobao.mtop.core.biz.util.Md5Utils;
import com.taobao.wireless.mtopplatform.domain.UmengAppSecretWrapper;

/**
 * responsible for signature check, to protect system security issues
 */
public class Api3SignSysChecker implements SysChecker {

    /**
     * Both services are injected through the setters at the end. Each is used only in its own
     * branch of getAppSecret.
     */
    private MtopSamService samService;
    private ExternalAppInfoDataService externalAppInfoDataService;
    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    private static final String LONG_CONN = "long-conn";
    private static final String LONG_CONN_ON = "on";
    private static final String DAILY_TEST_APPKEY = "4272";
    private static final String DAILY_TEST_4272_APPSECRET = "YOUR_DAILY_TEST_APPSECRET";
    private static final String UMENG_APPKEY_PREFIX = "umeng:";
    private static final String WDM_APPKEY_PREFIX = "wdm_";

    /**
     * long conn trust
     */
    private boolean isTrustedLongConnection(ApiContext context) {
        MtopRequest request = context.getMtopRequest();
        // Only the exact header value "on" marks the connection as trusted. A missing header fails
        // the equality, so the request is checked.
        return LONG_CONN_ON.equals(request.getHeader(LONG_CONN));
    }

    @Override
    public boolean doSysCheck(ApiContext context) {

        if (MtopAgentConfig.DISABLE_FEATURES_CONFIG.isDisableApi3Sign()) {
            return true;
        }

        // While this degrade switch is off, every request passes unchecked.
        if (!MtopDegradeSwitches.api3SignSwitch) {
            return true;
        }

        //each request through long connection as trusted request
        if (isTrustedLongConnection(context) || Api3ConfigService.getSkipSignApiVs().contains(context.getController().getApiV())) {
            return true;
        }

        //if required param missed, then check fail
        if (!hasRequiredParams(context.getRequest())) {
            // A missing parameter is reported with the same auth-rejection code as a bad sign.
            context.getInvokeResult().setRet(SysError.ERRCODE_AUTH_REJECT.getErrorRet());
            return false;
        }

        //check if sign legal
        if (!doSignCheck(context)) {
            // A more specific code set during generation, such as an expired session or a disabled
            // appkey, is kept. Auth rejection is filled in only when nothing was set.
            if (StringUtil.isBlank(context.getInvokeResult().getRet())) {
                context.getInvokeResult().setRet(SysError.ERRCODE_AUTH_REJECT.getErrorRet());
            }
            return false;
        }

        return true;
    }

    /**
     * check required parameter
     */
    private boolean hasRequiredParams(ApiRequest request) {
        String appKey = request.getAppKey();
        String api = request.getApi();
        String v = request.getV();
        String imei = request.getImei();
        String imsi = request.getImsi();
        String t = request.getT();
        String sign = request.getSign();

        // data is not among the required fields and may be absent from the signed input.
        return (StringUtil.isNotEmpty(appKey) && StringUtil.isNotEmpty(api) && StringUtil.isNotEmpty(v) && StringUtil.isNotEmpty(imei)
                && StringUtil.isNotEmpty(imsi) && StringUtil.isNotEmpty(t) && StringUtil.isNotEmpty(sign));
    }

    /**
     * sign check
     */
    private boolean doSignCheck(ApiContext context) {
        String requestSign = context.getRequest().getSign();
        String generatedSign = generateSign(context);
        // A null or blank generated sign means the secret or session could not be obtained, so the
        // check fails without comparing.
        if (StringUtil.isBlank(generatedSign)) {
            return false;
        }

        // requestSign is non-empty here because hasRequiredParams ran first. The comparison is
        // exact and case-sensitive.
        if (!requestSign.equals(generatedSign)) {
            LOGGER.error("[Api3SignSysChecker] invalid sign, requestSign:" + requestSign + ", generatedSign:" + generatedSign + ", request:"
                    + context.getRequest().summary());
            return false;
        }
        return true;
    }

    /**
     * generate request sign
     */
    private String generateSign(ApiContext context) {
        ApiRequest request = context.getRequest();

        String appKey = request.getAppKey();

        try {
            String appSecret = getAppSecret(context);
            if (StringUtil.isBlank(appSecret)) {
                return null;
            }

            String ecode = null;
            // Only session-required APIs bind the sign to the session, adding its ecode as an
            // extra signed field. A missing session or blank ecode yields the invalid-session code
            // instead of auth rejection.
            if (SessionType.REQUIRED == context.getController().getSessionType()) {
                WapSession wapSession = context.getRequest().getWapSession();
                if (null == wapSession || StringUtil.isBlank(ecode = wapSession.getEcode())) {
                    LOGGER.error("[Api3SignSysChecker] session expired, request:" + request.summary());
                    context.getInvokeResult().setRet(SysError.ERR_SID_INVALID.getErrorRet());
                    return null;
                }
            }

            String api = request.getApi();
            String v = request.getV();
            String imei = request.getImei();
            String imsi = request.getImsi();
            String t = request.getT();
            String data = request.getData();

            // In the signed arguments, data comes before t, and ecode, when present, is appended
            // last.
            if (ecode == null) {
                return Md5Utils.getSign(appKey, appSecret, api, v, imei, imsi, data, t);
            } else {
                return Md5Utils.getSign(appKey, appSecret, api, v, imei, imsi, data, t, ecode);
            }

        } catch (Exception e) {
            // Any exception from the secret lookup or signing is logged here, and the null result
            // turns into a failed check.
            LOGGER.error("[Api3SignSysChecker] generate sign failed", e);
        }
        return null;

    }

    /**
     * get request appSecret
     */
    private String getAppSecret(ApiContext context) {
        //this code is used for appkey 4272 test only.
        String appKey = context.getRequest().getAppKey();
        // The fixed test secret applies only to appkey 4272 in the daily, daily2 or perf
        // environments. Elsewhere that appkey goes through the normal lookup.
        if ((EnvironmentService.isDailyEnv() || EnvironmentService.isDaily2Env() || EnvironmentService.isPerfEnv()) && DAILY_TEST_APPKEY.equals(appKey)) {
            return DAILY_TEST_4272_APPSECRET;
        } else if (checkIfExternalAppkeySystem(appKey)) {

            UmengAppSecretWrapper umengAppSecretWrapper = externalAppInfoDataService.getAppInfo(appKey);
            // A disabled external appkey sets its own error code, which doSysCheck keeps rather
            // than overwriting.
            if (!umengAppSecretWrapper.isEnable()) {
                context.getInvokeResult().setRet(SysError.FAIL_SYS_APPKEY_DISABLED_ERRORS.getErrorRet());
                LOGGER.error("[Api3SignSysChecker] appkey disabled, appKey:" + appKey);
                return null;
            }

            return umengAppSecretWrapper.getAppSecret();
        } else {
            try {
                // A blank secret and a lookup exception both end in null, which doSysCheck reports
                // as auth rejection.
                String appSecret = samService.getAppByKey(appKey);

                if (StringUtil.isBlank(appSecret)) {
                    LOGGER.error("[Api3SignSysChecker] getAppSecret failed, appkey:" + appKey);
                    return null;
                }

                return appSecret;

            } catch (Exception e) {
                LOGGER.error("[Api3SignSysChecker] getAppSecret failed, appkey:" + appKey, e);
            }
        }
        return null;

    }

    /**
     * check if appkey is from external system
     */
    private boolean checkIfExternalAppkeySystem(String appKey) {
        if (StringUtil.isBlank(appKey)) {
            return false;
        }
        // The prefix match is case-sensitive: "wdm_100" goes to the external service, while
        // "WDM_100" goes to the sam service.
        return appKey.startsWith(UMENG_APPKEY_PREFIX) || appKey.startsWith(WDM_APPKEY_PREFIX);
    }

    public void setExternalAppInfoDataService(ExternalAppInfoDataService externalAppInfoDataService) {
        this.externalAppInfoDataService = externalAppInfoDataService;
    }

    public void setSamService(MtopSamService samService) {
        this.samService = samService;
    }
}
