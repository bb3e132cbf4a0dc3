/*
 * Pairs each failure code string that a response can carry with a short mapping code made of ES
 * and five digits. The mapping codes fall into four bands by their first digit. ES1 covers the
 * request, session, signing, authorization and access-token checks. ES2 covers remote service
 * calls and business results, ES3 covers HTTP calls, and ES4 holds the remaining codes.
 * SysErrorMappingHelper copies every constant into a map keyed by errorCode when it loads. It then
 * uses that map to put the mapping code into an x-mapping-code response header.
 */
package com.taobao.mtop.commons.biz.constant;

/**
 * Every code string here either starts with FAIL_SYS or is exactly SYSTEM_ERROR or
 * UNKNOWN_FAIL_CODE, which is the set SysErrorMappingHelper.isSystemErrorCode accepts. A new
 * constant whose code fails that test would never be looked up. Each constant's errorCode repeats
 * its own name.
 */
public enum SysErrorMapping {

    /**
     * 接口停服
     */
    FAIL_SYS_API_STOP_SERVICE("FAIL_SYS_API_STOP_SERVICE","ES10000"),
    
    /**
     * 请求异常
     */
    FAIL_SYS_SM_ODD_REQUEST("FAIL_SYS_SM_ODD_REQUEST","ES10001"),
    
    /**
     * 接口不存在
     */
    FAIL_SYS_API_NOT_FOUNDED("FAIL_SYS_API_NOT_FOUNDED","ES10002"),
    
    /**
     * 登录超时
     */
    FAIL_SYS_SESSION_EXPIRED("FAIL_SYS_SESSION_EXPIRED","ES10003"),
    
    /**
     * 系统繁忙
     */
    FAIL_SYS_SYSTEM_BUSY_ERROR("FAIL_SYS_SYSTEM_BUSY_ERROR","ES10004"),
    
    /**
     * Servlet异步调用启动失败
     */
    FAIL_SYS_SERVLET_ASYNC_START_FAIL("FAIL_SYS_SERVLET_ASYNC_START_FAIL","ES10005"),
    
    /**
     * 流控
     */
    FAIL_SYS_FLOWLIMIT("FAIL_SYS_FLOWLIMIT","ES10006"),
    
    /**
     * api未授权
     */
    FAIL_SYS_API_UNAUTHORIZED("FAIL_SYS_API_UNAUTHORIZED","ES10007"),
    
    /**
     * 协议参数缺失
     */
    FAIL_SYS_PROTOPARAM_MISSED("FAIL_SYS_PROTOPARAM_MISSED","ES10008"),
    
    /**
     * 版本号缺失
     */
    FAIL_SYS_PROTOVER_MISSED("FAIL_SYS_PROTOVER_MISSED","ES10009"),
    
    /**
     * 请求过期
     */
    FAIL_SYS_REQUEST_EXPIRED("FAIL_SYS_REQUEST_EXPIRED","ES10010"),
    
    /**
     * 非法签名
     */
    FAIL_SYS_ILEGEL_SIGN("FAIL_SYS_ILEGEL_SIGN","ES10011"),
    
    /**
     * 不支持该HttpMethod
     */
    FAIL_SYS_INVALID_HTTP_METHOD("FAIL_SYS_INVALID_HTTP_METHOD","ES10012"),
    
    /**
     * 参数t非法
     */
    FAIL_SYS_BADARGUMENT_T("FAIL_SYS_BADARGUMENT_T","ES10013"),
    
    /**
     * 非法应用Key
     */
    FAIL_SYS_UNKNOWN_APP("FAIL_SYS_UNKNOWN_APP","ES10014"),
    
    /**
     * 系统内部错误
     */
    FAIL_SYS_INTERNAL_FAULT("FAIL_SYS_INTERNAL_FAULT", "ES10015"),
    
    /**
     * 流量控制错误
     */
    FAIL_SYS_TRAFFIC_LIMIT("FAIL_SYS_TRAFFIC_LIMIT", "ES10016"),
    
    /**
     * 业务参数类型错误
     */
    FAIL_SYS_BIZPARAM_TYPE_ERROR("FAIL_SYS_BIZPARAM_TYPE_ERROR", "ES10017"),
    
    /**
     * 必要的业务参数缺失
     */
    FAIL_SYS_BIZPARAM_MISSED("FAIL_SYS_BIZPARAM_MISSED", "ES10018"),

    /**
     * 必要的授权参数缺失
     */
    FAIL_SYS_TOPAUTHPARAM_MISSED ("FAIL_SYS_TOPAUTHPARAM_MISSED","ES10019"),
    
    /**
     * 授权失败
     */
    FAIL_SYS_TOPAUTH_FAILED ("FAIL_SYS_TOPAUTH_FAILED","ES10020"), 

    /**
     * accessToken过期
     */
    FAIL_SYS_TOPAUTH_ACCESSTOKENEXPIRED_ERROR("FAIL_SYS_TOPAUTH_ACCESSTOKENEXPIRED_ERROR","ES10021"),
    /**
     * 授权流量控制错误
     */
    FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR("FAIL_SYS_TOPAUTH_TRAFFICLIMIT_ERROR","ES10022"),
    /**
     * API未授权
     */
    FAIL_SYS_TOPUNAUTHAPI_ERROR("FAIL_SYS_TOPUNAUTHAPI_ERROR","ES10023"),
    /**
     * 授权功能内部调用失败
     */
    FAIL_SYS_TOPAUTH_FAULT("FAIL_SYS_TOPAUTH_FAULT","ES10024"),

    /**
     * 返回结果缺失
     */
    FAIL_SYS_RETMISSED_ERROR ("FAIL_SYS_RETMISSED_ERROR","ES10025"),

    FAIL_SYS_PARAMINVALID_ERROR("FAIL_SYS_PARAMINVALID_ERROR","ES10026"),

    /**
     * system error
     */
    SYSTEM_ERROR("SYSTEM_ERROR","ES10027"),
    
    /**
     * These codes are close in meaning to earlier entries (FAIL_SYS_EXPIRED_REQUEST beside
     * FAIL_SYS_REQUEST_EXPIRED, for example), but they are different strings. Each therefore gets
     * its own mapping code, and a response carrying either one is mapped on its own.
     */
    FAIL_SYS_UNAUTHORIZED_ENTRANCE("FAIL_SYS_UNAUTHORIZED_ENTRANCE","ES10028"),
    
    FAIL_SYS_SESSION_ERROR("FAIL_SYS_SESSION_ERROR","ES10029"),
    
    FAIL_SYS_MT_ODD_REQUEST("FAIL_SYS_MT_ODD_REQUEST","ES10030"),
    
    FAIL_SYS_EXPIRED_REQUEST("FAIL_SYS_EXPIRED_REQUEST","ES10031"),
    
    FAIL_SYS_PORTOCOLPARAM_INVALID("FAIL_SYS_PORTOCOLPARAM_INVALID","ES10032"),
    
    FAIL_SYS_INVALID_PROTOCOLVERSION("FAIL_SYS_INVALID_PROTOCOLVERSION","ES10033"),
    
    FAIL_SYS_ILLEGAL_ARGUMENT_TTID("FAIL_SYS_ILLEGAL_ARGUMENT_TTID","ES10034"),
    
    FAIL_SYS_PARAM_MISSING("FAIL_SYS_PARAM_MISSING","ES10035"),
    
    FAIL_SYS_PARAM_FORMAT_ERROR("FAIL_SYS_PARAM_FORMAT_ERROR","ES10036"),
    
    /**
     * ES10037 to ES10043 give each access-token outcome its own constant. Stop-service, internal
     * fault, traffic limit, expiry, bad parameters and unknown cause therefore produce separate
     * header values.
     */
    FAIL_SYS_ILLEGAL_ACCESS_TOKEN("FAIL_SYS_ILLEGAL_ACCESS_TOKEN","ES10037"),
    FAIL_SYS_ACCESS_TOKEN_STOP_SERVICE("FAIL_SYS_ACCESS_TOKEN_STOP_SERVICE","ES10038"),
    FAIL_SYS_ACCESS_TOKEN_INTERNAL_FAULT("FAIL_SYS_ACCESS_TOKEN_INTERNAL_FAULT","ES10039"),
    FAIL_SYS_ACCESS_TOKEN_TRAFFIC_LIMIT("FAIL_SYS_ACCESS_TOKEN_TRAFFIC_LIMIT","ES10040"),
    FAIL_SYS_ACCESS_TOKEN_EXPIRED("FAIL_SYS_ACCESS_TOKEN_EXPIRED","ES10041"),
    FAIL_SYS_ACCESS_TOKEN_PARAM_INVALID("FAIL_SYS_ACCESS_TOKEN_PARAM_INVALID","ES10042"),
    /**
     * This closes the ES1 band at ES10043. The band runs without gaps from ES10000 in declaration
     * order, so a new entry here takes ES10044 and keeps every mapping code distinct.
     */
    FAIL_SYS_ACCESS_TOKEN_UNKNOWN_ERROR("FAIL_SYS_ACCESS_TOKEN_UNKNOWN_ERROR","ES10043"),

    /**
     * 调用的远程服务不存在
     */
    FAIL_SYS_SERVICE_NOT_EXIST("FAIL_SYS_SERVICE_NOT_EXIST","ES20000"),
    
    /**
     * 调用的远程服务超时
     */
    FAIL_SYS_SERVICE_TIMEOUT("FAIL_SYS_SERVICE_TIMEOUT","ES20001"),

    
    /**
     * 调用的远程服务故障
     */
    FAIL_SYS_SERVICE_FAULT("FAIL_SYS_SERVICE_FAULT","ES20002"),
    
    /**
     * 业务结果非法
     */
	FAIL_SYS_BIZ_RET_ILLEGAL("FAIL_SYS_BIZ_RET_ILLEGAL", "ES20003"),
	
	/**
     * IP查询错误
     */
    FAIL_SYS_HTTP_QUERYIP_ERROR("FAIL_SYS_HTTP_QUERYIP_ERROR","ES30000"),
    
    /**
     * Http 请求提交失败
     */
    FAIL_SYS_HTTP_REQUESTSUBMIT_FAILED("FAIL_SYS_HTTP_REQUESTSUBMIT_FAILED","ES30001"),
    
    /**
     * Http 调用错误
     */
    FAIL_SYS_HTTP_INVOKE_ERROR("FAIL_SYS_HTTP_INVOKE_ERROR","ES30002"),
    
    /**
     * Http请求响应超时
     */
    FAIL_SYS_HTTP_RESPONSE_TIMEOUT("FAIL_SYS_HTTP_RESPONSE_TIMEOUT","ES30003"),

    /**
     * Http连接超时
     */
    FAIL_SYS_HTTP_CONNECT_TIMEOUT("FAIL_SYS_HTTP_CONNECT_TIMEOUT","ES30004"),

    /**
     * UNKNOWN_FAIL_CODE lacks the FAIL_SYS prefix, so the helper admits it only through its exact
     * string match. Changing this code string would stop it from being mapped.
     */
    UNKNOWN_FAIL_CODE("UNKNOWN_FAIL_CODE","ES40000"),
    
    FAIL_SYS_HSF_THROWN_EXCEPTION ("FAIL_SYS_HSF_THROWN_EXCEPTION","ES40001"),
    
    FAIL_SYS_SERVICE_INNER_FAULT ("FAIL_SYS_SERVICE_INNER_FAULT","ES40002"),

    /**
     * This ends the ES4 band at ES40003. The helper's HashMap keeps the last put for a repeated
     * key, so a code string duplicated in this list would hide the mapping of the earlier
     * constant.
     */
    FAIL_SYS_HTTP_RESULT_FIELDMISSED("FAIL_SYS_HTTP_RESULT_FIELDMISSED","ES40003");


    /**
     * This is the code before the "::" separator in a response ret entry, and it is the key the
     * helper looks up.
     */
    private String errorCode;
    /**
     * This is the value written into the x-mapping-code header when errorCode matches.
     */
    private String errorCodeMapping;
    SysErrorMapping(String errorCode,String errorCodeMapping){
        this.errorCode=errorCode;
        this.errorCodeMapping=errorCodeMapping;
    }
    public String getErrorCode() {
        return errorCode;
    }
    /**
     * The setters change the shared constant for the whole JVM. The helper's map is filled only
     * once, when that class loads, so a change made afterwards does not reach its header lookup.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    public String getErrorCodeMapping() {
        return errorCodeMapping;
    }
    public void setErrorCodeMapping(String errorCodeMapping) {
        this.errorCodeMapping = errorCodeMapping;
    }    
}
