/*
 * Routes ISV open-API requests through two steps: a subclass signature check, then an access check
 * by the TOP access control service. All other requests go only to the subclass's mtop signature
 * check. For the access check, the request's extTypeData string is parsed into key/value pairs, an
 * ACElementDO is built from them and the controller, and the service's error codes are mapped onto
 * SysError results. The service is injected through the setter, and every failure is written as a
 * SysError into the invoke result.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.top.client.domain.ACElementDO;
import com.taobao.top.client.domain.ACResultDO;
import com.taobao.top.client.service.TopAccessControlService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * isvOpenApi系统检查 1.mtop signature 2.top auth
 * 
 * 
 */
public abstract class IsvOpenApiSysChecker implements SysChecker {

    /**
     * These TOP error codes get specific results: 27 and 44 become the access-token-expired error,
     * and 7 becomes the traffic-limit error. Any other code becomes the generic TOP auth failure.
     */
    private static final String INVALID_SESSION_ERRORCODE = "27";
    private static final String INVALID_ACCESS_TOKEN_ERRORCODE = "44";
    private static final String CALL_LIMITED_APP_API_ERRORCODE = "7";

    /**
     * Keys looked up, case-sensitively, in the map parsed from extTypeData.
     */
    private static final String OPEAN_APPKEY = "openappkey";
    private static final String ACCESS_TOKEN = "accesstoken";

    // 来源标识
    private static final String MTOP = "mtop";

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    private TopAccessControlService topAccessControlService;

    @Override
    public boolean doSysCheck(ApiContext context) {
        if (context.getRequest().isISvOpenApi()) {
            // The && short-circuits, so the TOP service is called only after the open-API
            // signature check has passed.
            return checkIfIsvOpenApiSignValid(context) && checkIfTopAccessValid(context, context.getController());
        } else {
            return doMtopSignSysCheck(context);
        }
    }

    public abstract boolean doMtopSignSysCheck(ApiContext context);

    public abstract boolean checkIfIsvOpenApiSignValid(ApiContext context);

    /**
     * 调用TOP鉴权校验
     */
    public boolean checkIfTopAccessValid(ApiContext context, ApiController controller) {
        ApiRequest request = context.getRequest();

        Map<String, String> extTypeDataMap = getExtTypeData(request);
        String openAppkey = extTypeDataMap.get(OPEAN_APPKEY);
        String accessToken = extTypeDataMap.get(ACCESS_TOKEN);

        // 业务接入端传递的appkey为空
        if (StringUtil.isBlank(openAppkey)) {
            LOGGER.error("[IsvOpenApiSysChecker] blank openAppkey, request:" + request.summary() + ", extTypeData:"
                    + request.getExtTypeData());
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOPAUTH_FAILED.getErrorRet());
            return false;
        }

        ACElementDO acElementDO = new ACElementDO();
        acElementDO.setAppkey(openAppkey);
        acElementDO.setAccessToken(accessToken);
        acElementDO.setApiName(controller.getApi());
        acElementDO.setVersion(controller.getV());
        acElementDO.setIp(request.getIp());
        acElementDO.setPlatform(MTOP);
        acElementDO.setDeviceId(request.getDeviceId());

        ACResultDO acResultDO = null;
        // Any Throwable from the call or from reading its result, including a null result, becomes
        // the generic TOP auth failure and is logged, so nothing thrown here escapes.
        try {
            acResultDO = topAccessControlService.mtopApiCallCheck(acElementDO);
            if (acResultDO.isPass()) {
                return true;
            } else {
                String errorCode = acResultDO.getErrorCode();
                if (INVALID_SESSION_ERRORCODE.equals(errorCode) || INVALID_ACCESS_TOKEN_ERRORCODE.equals(errorCode)) {
                    context.getInvokeResult().setRet(
                            SysError.FAIL_SYS_TOPAUTH_ACCESSTOKENEXPIRED_ERROR.getErrorRet());
                } else if (CALL_LIMITED_APP_API_ERRORCODE.equals(errorCode)) {
                    context.getInvokeResult().setRet(SysError.FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR.getErrorRet());
                } else {
                    context.getInvokeResult().setRet(SysError.FAIL_SYS_TOPAUTH_FAILED.getErrorRet());
                }
                LOGGER.error("[IsvOpenApiSysChecker] auth failed, errroCode:" + errorCode + ", errorMsg:"
                        + acResultDO.getErrorMsg() + ", subCode:" + acResultDO.getSubCode() + ", subMsg:"
                        + acResultDO.getSubMsg() + ", openAppkey:" + openAppkey
                        + ", request:" + request.summary());
                return false;
            }
        } catch (Throwable t) {
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOPAUTH_FAILED.getErrorRet());
            LOGGER.error("[IsvOpenApiSysChecker] auth failed, openAppkey:"
                    + openAppkey + ", request:" + request.summary(), t);
            return false;
        }
    }

    /**
     * Parses "k1=v1;k2=v2" into a map. A later duplicate key overwrites an earlier one, and only
     * the whole string is trimmed, not each entry.
     */
    private Map<String, String> getExtTypeData(ApiRequest request) {
        String extTypeData = request.getExtTypeData();
        if (StringUtil.isBlank(extTypeData)) {
            return Collections.emptyMap();
        }

        Map<String, String> extTypeDataMap = new HashMap<String, String>();
        String[] extTypeDataArray = extTypeData.trim().split(";");
        String[] extFieldKeyValue;
        for (String extFieldData : extTypeDataArray) {
            extFieldKeyValue = extFieldData.split("=");
            // An entry is kept only when splitting on '=' gives exactly two parts. "x=a=b" gives
            // three parts and "k=" gives one, so both are dropped. In "openappkey=abc;
            // accesstoken=t" the second key keeps its leading space and is never found by the
            // lookup.
            if (extFieldKeyValue.length == 2) {
                extTypeDataMap.put(extFieldKeyValue[0], extFieldKeyValue[1]);
            }
        }

        return extTypeDataMap;
    }

    public void setTopAccessControlService(TopAccessControlService topAccessControlService) {
        this.topAccessControlService = topAccessControlService;
    }
}
