/*
 * Defines the fixed catalogue of API error codes, each with a Chinese and an English message. Each
 * constant also holds the combined "code::message" text in both languages, built once when the
 * enum is set up. The getErrorRet and getErrorMsg getters pick a language on every call from the
 * static LanguageEnvConfig.env setting, so changing that setting affects all later calls at once.
 * The ...Eng getters and getErrorCode ignore that setting.
 */
package com.taobao.mtop.commons.biz.constant;

import com.taobao.mtop.commons.biz.config.LanguageEnv;
import com.taobao.mtop.commons.biz.config.LanguageEnvConfig;

/**
 * Each constant is built from three strings: the code, the Chinese message and the English
 * message. For every constant below, the code string repeats the constant's own name, so
 * getErrorCode() returns the same text as name().
 */
public enum SysError {
    /**
     * The constructor turns this constant's texts into the ret strings "SUCCESS::接口调用成功" and
     * "SUCCESS::api request success".
     */
    SUCCESS("SUCCESS","接口调用成功","api request success"),

    /** 协议初始化错误 */
    FAIL_SYS_INVALID_RESULT("FAIL_SYS_INVALID_RESULT","响应结果格式错误","result format invalid"),
    FAIL_SYS_API_UNAUTHORIZED("FAIL_SYS_API_UNAUTHORIZED","请求API未授权","api unauthorized"),
    FAIL_SYS_PROTOPARAM_MISSED("FAIL_SYS_PROTOPARAM_MISSED","缺少协议参数","protocol param missed"),
    FAIL_SYS_PROTOVER_MISSED("FAIL_SYS_PROTOVER_MISSED","缺少协议版本","protocol version missed"),
    FAIL_SYS_REQUEST_EXPIRED("FAIL_SYS_REQUEST_EXPIRED","请求失效"," request expired"),
    FAIL_SYS_ILEGEL_SIGN("FAIL_SYS_ILEGEL_SIGN","非法请求签名","sign verify failed"),
    FAIL_SYS_INVALID_HTTP_METHOD("FAIL_SYS_INVALID_HTTP_METHOD","HttpMethod验证错误","httpMethod verify failed"),
    FAIL_SYS_BADARGUMENT_T("FAIL_SYS_BADARGUMENT_T","请求参数t非法","invalid timestamp"),
    FAIL_SYS_UNKNOWN_APP("FAIL_SYS_UNKNOWN_APP","未知APP应用","unknown app"),

    /** 系统错误 */
    FAIL_SYS_INTERNAL_FAULT("FAIL_SYS_INTERNAL_FAULT","系统内部故障","service inner fault"),
    FAIL_SYS_SESSION_ERROR("FAIL_SYS_SESSION_ERROR","Session处理失败","session error"),
    FAIL_SYS_SESSION_EXPIRED("FAIL_SYS_SESSION_EXPIRED","Session过期","session expired"),

    /** API验权配置错误  */
    FAIL_SYS_API_NOT_FOUNDED("FAIL_SYS_API_NOT_FOUNDED","请求API不存在","api not found"),
    FAIL_SYS_UNAUTHORIZED_ENTRANCE("FAIL_SYS_UNAUTHORIZED_ENTRANCE","API访问入口未授权","entrance unauthorized"),
    /**
     * The English text "request limit exceeded" is also used by FAIL_SYS_FLOWLIMIT and
     * FAIL_SYS_HSF_ASYNC_POOL_FOOL. English messages therefore cannot tell these constants apart;
     * only the code can.
     */
    FAIL_SYS_TRAFFIC_LIMIT("FAIL_SYS_TRAFFIC_LIMIT","流量限制","request limit exceeded"),

    /** 服务错误  */
    FAIL_SYS_SERVICE_NOT_EXIST("FAIL_SYS_SERVICE_NOT_EXIST","请求服务不存在","service does not exist"),
    FAIL_SYS_SERVICE_TIMEOUT("FAIL_SYS_SERVICE_TIMEOUT","请求服务超时","service timeout"),
    FAIL_SYS_SERVICE_FAULT("FAIL_SYS_SERVICE_FAULT","请求服务故障","service fault"),

    /** 业务错误 */
    FAIL_SYS_BIZPARAM_TYPE_ERROR("FAIL_SYS_BIZPARAM_TYPE_ERROR","业务参数类型错误","request parameter type invalid "),
    FAIL_SYS_BIZPARAM_MISSED("FAIL_SYS_BIZPARAM_MISSED","缺少业务参数","request parameter missed "),

    /** TOP验证授权相关错误 */
    FAIL_SYS_TOPAUTHPARAM_MISSED("FAIL_SYS_TOPAUTHPARAM_MISSED","缺少验证授权参数","top parameter missed"),
    FAIL_SYS_TOPAUTH_FAILED("FAIL_SYS_TOPAUTH_FAILED","验证授权失败","top verify failed"),
    FAIL_SYS_TOPAUTH_ACCESSTOKENEXPIRED_ERROR("FAIL_SYS_TOPAUTH_ACCESSTOKENEXPIRED_ERROR","accessToken失效","accessToken expired"),
    FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR("FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR","流量限制","top request limit exceeded"),
    FAIL_SYS_TOPUNAUTHAPI_ERROR("FAIL_SYS_TOPUNAUTHAPI_ERROR", "访问API未授权", "top api unauthorized"),
    FAIL_SYS_TOPAUTH_FAULT("FAIL_SYS_TOPAUTH_FAULT","验证授权故障","top auth fault"),
    FAIL_SYS_RETMISSED_ERROR("FAIL_SYS_RETMISSED_ERROR","缺少请求响应码","result invalid"),
    FAIL_SYS_SUBACCOUNT_NOTSUPPORT_ERROR("FAIL_SYS_SUBACCOUNT_NOTSUPPORT_ERROR","不支持子帐号调用","subAccount does not support"),
    FAIL_SYS_FLOWLIMIT("FAIL_SYS_FLOWLIMIT", "请求服务限流", "request limit exceeded"),
    FAIL_SYS_PARAMINVALID_ERROR("FAIL_SYS_PARAMINVALID_ERROR","请求参数非法","requet parameter invalid"),
    FAIL_SYS_API_STOP_SERVICE("FAIL_SYS_API_STOP_SERVICE", "API暂停服务", "not in service"),

    /**
     * This constant and the next one have the same Chinese and the same English text. The two
     * differ only in their code string.
     */
    FAIL_SYS_SM_ODD_REQUEST("FAIL_SYS_SM_ODD_REQUEST", "系统繁忙,请稍后重试", "system busy"),
    FAIL_SYS_MT_ODD_REQUEST("FAIL_SYS_MT_ODD_REQUEST", "系统繁忙,请稍后重试", "system busy"),

    ERRCODE_AUTH_REJECT("ERRCODE_AUTH_REJECT","非法的请求","sign verify failed"),
    ERR_SID_INVALID("ERR_SID_INVALID", "SESSION过期", "session expired"),
    FAIL_SYS_EXPIRED_REQUEST("FAIL_SYS_EXPIRED_REQUEST", "过期访问", "request expired"),
    FAIL_SYS_SERVICE_INNER_FAULT("FAIL_SYS_SERVICE_INNER_FAULT", "服务内部故障", "service inner fault"),
    FAIL_SYS_PORTOCOLPARAM_INVALID("FAIL_SYS_PORTOCOLPARAM_INVALID", "请求协议参数非法", "protocol parameter invalid"),
    FAIL_SYS_TB_PASS("FAIL_SYS_TB_PASS", "登录跳转", "tbpass"),
    FAIL_SYS_SESSION_SERVICE_FAULT("FAIL_SYS_SESSION_SERVICE_FAULT", "会话服务故障", "session service fault"),
    FAIL_SYS_UNKNOWN_SESSION_TYPE("FAIL_SYS_UNKNOWN_SESSION_TYPE", "未知会话类型", "unknown session type"),
    FAIL_SYS_MISSED_SESSION_TYPE("FAIL_SYS_MISSED_SESSION_TYPE", "缺少会话类型", "missed session type"),
    FAIL_SYS_SESSION_INTERRUPT("FAIL_SYS_SESSION_INTERRUPT", "用户会话异常", "session interrupt"),
    FAIL_SYS_BIZ_RET_ILLEGAL("FAIL_SYS_BIZ_RET_ILLEGAL", "业务返回结果码格式不对", "ret msg format is illegal"),


    FAIL_SYS_INVALID_PROTOCOLVERSION("FAIL_SYS_INVALID_PROTOCOLVERSION","非法协议版本","protocol version invalid"),
    FAIL_SYS_TOKEN_EMPTY("FAIL_SYS_TOKEN_EMPTY","令牌为空","token empty"),
    FAIL_SYS_TOKEN_ILLEGAL("FAIL_SYS_TOKEN_ILLEGAL","非法令牌","token illegal"),
    FAIL_SYS_TOKEN_EXOIRED("FAIL_SYS_TOKEN_EXOIRED","令牌过期","token expired"),
    FAIL_SYS_ILLEGAL_ACCESS("FAIL_SYS_ILLEGAL_ACCESS","非法请求","request illegal"),

    FAIL_SYS_SYSTEM_BUSY_ERROR("FAIL_SYS_SYSTEM_BUSY_ERROR","抱歉,服务系统繁忙","system busy"),
    FAIL_SYS_DATADENCRYPT_FAILED("FAIL_SYS_DATADENCRYPT_FAILED", "Data解密出错", "data encrypt error"),

    FAIL_NOT_FROM_CDN("FAIL_NOT_FROM_CDN", "请求不是来自cdn", "requet does not from CDN"),
    FAIL_NOT_ALLOWED_FROM_CDN("FAIL_NOT_ALLOWED_FROM_CDN", "该版本API禁止从cdn请求", "request denied from CDN"),

    FAIL_SYS_ACCESS_DENIED("FAIL_SYS_ACCESS_DENIED", "禁止访问", "access denied"),

    SYSTEM_ERROR("SYSTEM_ERROR","系统错误","system fault"),
    FAIL_SYS_API_ILLEGAL_CALL("FAIL_SYS_API_ILLEGAL_CALL","API非法的调用方式","illegal request"),
    
    FAIL_SYS_APPKEY_DISABLED_ERRORS("FAIL_SYS_APPKEY_DISABLED_ERRORS", "APP已经被禁用", "appkey disabled"),

    /**
     * The English texts in this group reuse wording from the general service constants, such as
     * "service timeout" from FAIL_SYS_SERVICE_TIMEOUT. A caller reading only the English message
     * cannot tell which of these timed out.
     */
    FAIL_SYS_HSF_TIMEOUT("FAIL_SYS_HSF_TIMEOUT","服务超时","service timeout"),
    FAIL_SYS_HSF_NOTFOUND("FAIL_SYS_HSF_NOTFOUND","服务不存在","service not found"),
    FAIL_SYS_HSF_INVOKE_ERROR("FAIL_SYS_HSF_INVOKE_ERROR","HSF执行错误","service fault"),
    FAIL_SYS_HSF_ASYNC_POOL_FOOL("FAIL_SYS_HSF_ASYNC_POOL_FOOL","HSF异步执行连接的队列超限制了，请稍候","request limit exceeded"),
    FAIL_SYS_HSF_ASYNC_TIMEOUT("FAIL_SYS_HSF_ASYNC_TIMEOUT", "HSF异步服务超时", "service timeout"),
    FAIL_SYS_SERVLET_ASYNC_ERROR("FAIL_SYS_SERVLET_ASYNC_ERROR", "SERVLET异步服务异常","servlet error"),
    FAIL_SYS_SERVLET_ASYNC_TIMEOUT("FAIL_SYS_SERVLET_ASYNC_TIMEOUT", "SERVLET异步服务超时","servlet timeout"),
    FAIL_SYS_HTTP_INVOKE_ERROR("FAIL_SYS_HTTP_INVOKE_ERROR", "调用后台http服务错误", "service falut"),
    FAIL_SYS_HTTP_RESULT_FIELDMISSED("FAIL_SYS_HTTP_RESULT_FIELDMISSED", "http响应结果缺少必传参数", "invalid result"),
    FAIL_SYS_HTTP_RESPONSE_TIMEOUT("FAIL_SYS_HTTP_RESPONSE_TIMEOUT", "http调用响应超时", "service response timeout"),
    FAIL_SYS_HTTP_CONNECT_TIMEOUT("FAIL_SYS_HTTP_CONNECT_TIMEOUT", "http调用连接超时", "service connect timeout"),

    FAIL_SYS_AUTH_CHECK_NOT_IMPL("FAIL_SYS_AUTH_CHECK_NOT_IMPL", "授权检查未实现", "auth service is not existed"),
    FAIL_SYS_AUTH_CHECK_FAILED("FAIL_SYS_AUTH_CHECK_FAILED", "授权检查失败", "auth check fail"),
    FAIL_SYS_PERMISSION_CHECK_NOT_IMPL("FAIL_SYS_PERMISSION_CHECK_NOT_IMPL", "权限检查未实现", "permission service is not existed"),
    FAIL_SYS_PERMISSION_CHECK_FAILED("FAIL_SYS_PERMISSION_CHECK_FAILED", "权限检查失败", "permission check fail"),
    FAIL_SYS_INVALID_OPEN_BIZ("FAIL_SYS_INVALID_OPEN_BIZ", "非法的开放业务", "invalid open biz"),
    FAIL_SYS_OPEN_BIZ_CONFIG_NOT_FOUND("FAIL_SYS_OPEN_BIZ_CONFIG_NOT_FOUND", "开放业务配置不存在", "open biz config not found"),
    /**
     * This semicolon ends the constant list, so new constants must go above it; any member
     * declared below it is part of the enum body.
     */
    ;

    /**
     * All five fields are assigned only in the constructor, and no method here changes them. This
     * makes every constant's texts fixed once the enum class is initialised.
     */
    private String errorCode;
    private String errorMsg;
    private String errorMsgEng;
    /**
     * The two ret fields are built in advance, so the getters only return a stored string and
     * never concatenate on each call.
     */
    private String errorRetEng;
    private String errorRet;

    /**
     * The ret strings join the code and the message with "::" and do not trim either part. Any
     * space at the start or end of a message stays in the combined text.
     */
    SysError(String errorCode, String errorMsg, String errorMsgEng) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.errorMsgEng = errorMsgEng;
        this.errorRet = errorCode + "::" + errorMsg;
        this.errorRetEng = errorCode + "::" + errorMsgEng;
    }

    /**
     * The code string is not tied to a language. It is the stable value for callers to compare
     * against, unlike the message and ret strings, which change with the language setting.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorRet() {
        // Any value of env other than CHINESE gives the English text, and so does a null env,
        // because null != CHINESE is true. For example, with an English setting, SUCCESS returns
        // "SUCCESS::api request success".
        if (LanguageEnvConfig.env != LanguageEnv.CHINESE) {
            return this.getErrorRetEng();
        }
        return errorRet;
    }

    /**
     * This getter always returns the English ret string, whatever the language setting.
     * getErrorRet calls it when the setting is not Chinese.
     */
    public String getErrorRetEng() {
        return errorRetEng;
    }

    public String getErrorMsg() {
        // The language check is the same as in getErrorRet, but this one returns only the message,
        // without the "code::" prefix.
        if (LanguageEnvConfig.env != LanguageEnv.CHINESE) {
            return this.errorMsgEng;
        }
        return errorMsg;
    }

    /**
     * This getter always returns the English message, whatever LanguageEnvConfig.env holds.
     */
    public String getErrorMsgEng() {
        return errorMsgEng;
    }
}
