/*
 * Initializes S2SPLUS requests and then replaces their encrypted data with plaintext. After the
 * request and response are initialized, dencryptData looks up the app secret for the request's
 * appKey through MtopSamService. It decrypts the data with that secret and the request's t value,
 * then stores both the plaintext and a string map parsed from it as JSON. A missing secret or a
 * blank decryption result sets an error ret and stops the chain with VIEW_HANDLER.
 */
package com.taobao.mtop.core.biz.comp.init;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.protocol.InitCommonUtil;
import com.taobao.mtop.core.biz.protocol.InitS2SPlusRequestUtil;
import com.taobao.mtop.core.biz.top.MtopSamService;
import com.taobao.mtop.core.biz.util.AesChiperUtil;
import com.taobao.mtop.core.biz.util.JacksonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiProtocolParse;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 开放互联场景下请求参数的初始化和校验
 * 
 */
@MtopApiProtocolParse(supportEntrance = EntranceType.S2SPLUS)
public class InitS2SPlusRequestComponent implements ApiReqBizComponent {

    /**
     * Injected through setSamService; if it is never set, the lookup throws inside getAppSecret's
     * try and is reported as an unknown app.
     */
    private MtopSamService     samService;

    protected final static MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        InitS2SPlusRequestUtil.initRequest(context);
        InitCommonUtil.initResponseFromRequest(context);

        // A false result means the invoke result already carries the error ret, so the view
        // handler is returned without further processing.
        if (!dencryptData(context)) {
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    /**
     * 从环境公用秘钥服务中获取秘钥，并解密数据
     */
    private boolean dencryptData(ApiContext context) {
        ApiRequest apiRequest = context.getRequest();
        String appSecret = getAppSecret(apiRequest.getAppKey());

        // The secret is stored on the request before it is checked, so a failed lookup leaves a
        // null or blank secret on the request.
        apiRequest.setAppSecret(appSecret);

        if (StringUtil.isBlank(appSecret)) {
            LOGGER.error("[InitS2SPlusRequestComponent] unknow appkey, appkey:" + apiRequest.getAppKey());
            context.getInvokeResult().setRet(SysError.FAIL_SYS_UNKNOWN_APP.getErrorRet());
            return false;
        }

        // 使用秘钥解密数据
        String data = AesChiperUtil.dencrypt(apiRequest.getData(), appSecret, apiRequest.getT());

        // A blank decryption result counts as failure, and the original encrypted data stays on
        // the request.
        if (StringUtil.isBlank(data)) {
            LOGGER.error("[InitS2SPlusRequestComponent] dencrypt failed, data:" + data + ", t:" + apiRequest.getT());
            context.getInvokeResult().setRet(SysError.FAIL_SYS_DATADENCRYPT_FAILED.getErrorRet());
            return false;
        }
        // 设置业务数据
        apiRequest.setData(data);

        // 业务请求参数从data中解析
        apiRequest.setDataMap(JacksonUtil.stringMapFromJson(data));

        return true;
    }

    private String getAppSecret(String appkey) {
        // A blank appKey returns null without calling the service, which the caller reports as
        // FAIL_SYS_UNKNOWN_APP.
        if (StringUtil.isBlank(appkey)) {
            return null;
        }
        String appSecret = null;
        try {
            appSecret = samService.getAppByKey(appkey);
        } catch (Throwable t) {
            LOGGER.error("[InitS2SPlusRequestComponent] call samService failed, appkey:" + appkey, t);
        }
        return appSecret;
    }

    public void setSamService(MtopSamService samService) {
        this.samService = samService;
    }

}
