/*
 * Builds the MessageRequest that carries an incoming API call to the business RPC layer, copying
 * fields from the ApiContext's request, controller, security result and session. doPack runs fixed
 * steps on one shared MessageRequest, and some steps rely on earlier ones: the data map from the
 * common-field step gets parameter defaults, and the ext map from the ext-attribute step is
 * written to by the session and MtopUA steps. Headers, parameters and cookies are passed through
 * only when named by the controller, by MtopConfig or by the built-in lists here.
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MtopUA;
import com.taobao.mtop.api.jackson.JacksonUtils;
import com.taobao.mtop.common.util.MtopUAUtil;
import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.domain.ApiParam;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ClientInfo;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.config.MtopConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 
 * 构建RPC请求的Message协议对象
 *
 */
public final class MessageRequestPack {
    
    /**
     * Written into every packed request as its "from" value.
     */
    private static final String REQUEST_FROM_MTOP = "mtop";

    /**
     * Returns null for a null context; otherwise it returns a new MessageRequest filled by the
     * steps below in this order. The session initializer in step 5 writes into getExt(), so it
     * must run after initExtAttributes has created that map.
     */
    public static final MessageRequest doPack(ApiContext context) {
        if (null == context) {
            return null;
        }
        ApiController controller = context.getController();
        ApiRequest request = context.getRequest();

        MessageRequest messageRequest = new MessageRequest();

        //1. 元数据的封装
        initCommonFields(context, messageRequest, controller.getApiComponentVersion());
        //2.mtee计算结果赋值
        initMteeResult(context, messageRequest);
        //3.处理参数默认值问题
        initDefaultValueOfParams(controller.getApiParamMap(), messageRequest);
        //4.扩展信息
        initExtAttributes(context, messageRequest);
        // 5.session初始化
        MsgRequestPackSessionInitService.getInstance().getMsgReqPackSessionInit().initUserInfo(context, messageRequest);
        //6.ttid 构建
        initTtid(request, messageRequest);
        //7.header 透传
        initPassHeaders(context, messageRequest);
        //8.parameter 透传
        initPassParams(context, messageRequest);
        //9.Cookie 透传
        initPassCookies(context, messageRequest);
        //10.generate MtopUA
        initMtopUA(request, messageRequest);
        //11.ext_filed信息
        initExtField(request, messageRequest);
        return messageRequest;
    }

    /**
     * Copies request metadata one field to one field, apart from t (parsed with a fallback), data
     * (copied into a new mutable map) and the serialize type (normalized).
     */
    private static final void initCommonFields(ApiContext context, MessageRequest messageRequest,
                                               String apiComponentVersion) {
        ApiRequest request = context.getRequest();
        messageRequest.setApiComponentVersion(apiComponentVersion);
        messageRequest.setApi(request.getApi());
        messageRequest.setV(request.getV());
        messageRequest.setT(getT(request));
        messageRequest.setSmResult(context.getSmResult());
        messageRequest.setImei(request.getImei());
        messageRequest.setImsi(request.getImsi());
        messageRequest.setTtid(request.getTtid());
        messageRequest.setIp(request.getIp());
        messageRequest.setProxyIp(request.getProxyIp());
        messageRequest.setAppKey(request.getAppKey());
        messageRequest.setUserAgent(request.getUserAgent());
        messageRequest.setVisitorSid(request.getVisitorSid());
        messageRequest.setSid(request.getSid());
        messageRequest.setNetworkQuality(request.getNq());
        messageRequest.setSign(request.getSign());
        messageRequest.setAppConf(context.getResponse().getAppConf());
        messageRequest.setXLang(request.getXLang());
        messageRequest.setXRegion(request.getXRegion());
        messageRequest.setSessionAttributes(request.getSessionAttributes());
        messageRequest.setExtType(request.getExtType());
        messageRequest.setExtData(request.getExtTypeData());
        messageRequest.setReqbizExt(request.getReqBizExt());
        messageRequest.setSupportRelativeUri(request.getSdkSupportFeatures().isSupportHttpsRelativeUrl());

		/* data字段特殊处理 */
        messageRequest.setDataStr(request.getData());
        // The copy is always a non-null mutable map, which initDefaultValueOfParams then reads and
        // adds to.
        messageRequest.setData(convert2StringObjectMap(request.getDataMap()));

        messageRequest.setFrom(REQUEST_FROM_MTOP);
        messageRequest.setDeviceId(request.getDeviceId());
        messageRequest.setLat(request.getLat());
        messageRequest.setLng(request.getLng());
        //serializeType
        messageRequest.setSerializeType(getSerializeType(request.getType()));
        //utdid
        messageRequest.setUttid(request.getUtdid());
    }

    /**
     * Does nothing when no security result is on the context. A blank result code is stored as an
     * empty string, so it is never null when a result exists.
     */
    private static final void initMteeResult(ApiContext context, MessageRequest messageRequest) {
        if (null != context.getMteeResult()) {
            messageRequest.setMteeResult(context.getMteeResult().isOk());
            messageRequest.setMteeRiskLevel(context.getMteeResult().getRiskLevel());
            messageRequest.setMteeResultCode(StringUtil.defaultIfBlank(context.getMteeResult().getMteeResultCode(), ""));
        }
    }

    /**
     * Returns a new HashMap even for empty input, so callers can always add to it. Values stay
     * Strings, now typed as Object.
     */
    private static final Map<String, Object> convert2StringObjectMap(Map<String, String> paramMap) {
        Map<String, Object> dataMap = new HashMap<String, Object>(8, 1.0f);
        if (LangUtil.isEmpty(paramMap)) {
            return dataMap;
        }
        for (Entry<String, String> entry : paramMap.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue());
        }
        return dataMap;
    }

    /**
     * Uses the client's t when it parses as a long and the server timestamp otherwise. For example
     * "12345" gives 12345, "abc" fails isNumeric, and a numeric string too long for a long makes
     * parseLong throw and also falls back.
     */
    private static final long getT(ApiRequest request) {
        if (!StringUtil.isNumeric(request.getT())) {
            return request.getTimeStamp();
        }
        long t = 0;
        try {
            t = Long.parseLong(request.getT());
        } catch (Exception e) {
            t = request.getTimeStamp();
        }
        return t;
    }

    /**
     * Creates the ext map when absent and adds fixed keys. HashMap accepts null values, so keys
     * such as alipay_auth are present even when the request value is null.
     */
    private static final void initExtAttributes(ApiContext context, MessageRequest messageRequest) {
        Map<String, Object> extMap = messageRequest.getExt();
        if (null == extMap) {
            extMap = new HashMap<String, Object>(16, 1.0f);
            messageRequest.setExt(extMap);
        }
        ApiRequest request = context.getRequest();
        if (null != context.getMteeResult()) {
            extMap.put("smResult", context.getMteeResult().isOk());
        }
        extMap.put("alipay_auth", request.getAuth());
        extMap.put("sys_entrance", request.getEntrance());
        extMap.put("x-real-port", request.getxRealPort());
        extMap.put("nativeProxyH5", request.getSdkSupportFeatures().isNativeProxyH5Request());
        if (null != context.getMteeResult()) {
            extMap.put("mteeResultToken", context.getMteeResult().getMteeResultToken());
        }
        extMap.put("x5PointResult", context.getAttribute("x5PointResult"));
        extMap.put("x5ExtInfo", context.getAttribute("x5ExtInfo"));
    }

    /**
     * Copies client name, version, platform and channel from ClientInfo. When there is no
     * ClientInfo these fields are left unset.
     */
    private static final void initTtid(ApiRequest request, MessageRequest messageRequest) {

        ClientInfo clientInfo = request.getClientInfo();
        if (null == clientInfo) {
            return;
        }

        messageRequest.setAppName(clientInfo.getClientName());
        messageRequest.setAppVersion(clientInfo.getVersion());
        messageRequest.setPlatform(clientInfo.getPlatform());
        messageRequest.setChannelId(clientInfo.getChannel());
    }

    /**
     * 将 originaljsonp 类型映射为 originaljson 序列化类型,其他类型原样返回
     */
    private static final String getSerializeType(String reqType) {
        // The match ignores case, so "ORIGINALJSONP" also maps to "originaljson". A null type is
        // returned as null.
        if ("originaljsonp".equalsIgnoreCase(reqType)) {
            return "originaljson";
        }
        return reqType;
    }

    /**
     * For each controller parameter that is missing or null in the data map, it stores the
     * default's toString. For example, a parameter "page" with default Integer 1 and no "page" in
     * data adds "page" -> "1". Values the client sent are never overwritten.
     */
    private static final void initDefaultValueOfParams(Map<String, ApiParam> apiParams, MessageRequest messageRequest) {
        Object apiParamVal = null;
        Map<String, Object> dataMap = messageRequest.getData();
        if (LangUtil.isEmpty(apiParams)) {
            return;
        }
        for (Entry<String, ApiParam> apiParamEntry : apiParams.entrySet()) {
            String apiParamName = apiParamEntry.getKey();
            apiParamVal = dataMap.get(apiParamName);
            if (null == apiParamVal) {
                ApiParam apiParam = apiParamEntry.getValue();
                if (apiParam.getDefaultValue() != null) {
                    //put默认值
                    dataMap.put(apiParamName, apiParam.getDefaultValue().toString());
                }
            }
        }
    }

    /**
     * 构建透传参数,umid 与控制器配置的透传参数
     */
    private static final void initPassParams(ApiContext context, MessageRequest messageRequest) {
        // umid from the wap session goes in first. A controller pass parameter with the same name
        // then overwrites it with the getter's value.
        Map<String, Object> passParamsMap = new HashMap<String, Object>();
        WapSession wapSession = context.getRequest().getWapSession();
        if (null != wapSession && StringUtil.isNotBlank(wapSession.getUmid())) {
            passParamsMap.put("umid", wapSession.getUmid());
        }
        // Set before the early return, so the request always carries a pass-parameter map,
        // possibly empty.
        messageRequest.setRequestPassParams(passParamsMap);//无论如何给个初始值
        Set<String> passParams = context.getController().getRequestPassParams();
        if (LangUtil.isEmpty(passParams)) {
            return;
        }
        for (String passParam : passParams) {
            // Names with no registered getter are stored with a null value.
            passParamsMap.put(passParam, PassParamGetterUtil.getValue(context, passParam));
        }
    }

    /**
     * Headers copied from every request when present, in addition to controller and global
     * configuration.
     */
    private static final Set<String> PASS_HEADERS = new HashSet<String>() {{
        add("If-Modified-Since");
        add("long-conn");
        add("async");
        add("taskId");
        add("Push");
        add("Apoll");
        add("if-none-match");
        add("X-PROXY-IP");
        add("x-app-ver");
    }};

    /**
     * Collects headers from three name sources: controller, MtopConfig and PASS_HEADERS. Each
     * lookup uses the name exactly as listed, and headers the request lacks are skipped rather
     * than stored as null.
     */
    private static final void initPassHeaders(ApiContext context, MessageRequest messageRequest) {
        Map<String, String> headerMap = messageRequest.getHeaders();
        if (null == headerMap) {
            headerMap = new HashMap<String, String>(6, 1.0f);
            messageRequest.setHeaders(headerMap);
        }
        //参数透传
        MtopRequest mtopRequest = context.getMtopRequest();
        //针对业务控制器
        Set<String> apiPassHeaders = context.getController().getRequestPassHeaders();
        if (LangUtil.isNotEmpty(apiPassHeaders)) {
            for (String passHeader : apiPassHeaders) {
                String headerVal = mtopRequest.getHeader(passHeader);
                if (null != headerVal) {
                    headerMap.put(passHeader, headerVal);
                }
            }
        }
        //透传Header MTOP全局参数
        Set<String> mtopPassHeaders = MtopConfig.pass2BizHeaders;
        if (LangUtil.isNotEmpty(mtopPassHeaders)) {
            for (String passHeader : mtopPassHeaders) {
                String headerVal = mtopRequest.getHeader(passHeader);
                if (null != headerVal) {
                    headerMap.put(passHeader, headerVal);
                }
            }
        }
        //mtop 默认透传的头信息
        if (LangUtil.isNotEmpty(PASS_HEADERS)) {
            for (String passHeader : PASS_HEADERS) {
                String headerVal = mtopRequest.getHeader(passHeader);
                if (null != headerVal) {
                    headerMap.put(passHeader, headerVal);
                }
            }
        }
    }

    /**
     * With no cookies the method returns before setCookies, so the request's cookie map stays as
     * it was.
     */
    private static final void initPassCookies(ApiContext context, MessageRequest messageRequest) {
        MtopCookie[] cookies = context.getMtopRequest().getCookies();
        if (LangUtil.isEmpty(cookies)) {
            return;
        }
        Map<String, String> cookieMap = new HashMap<String, String>();
        Set<String> passCookiesSet = context.getController().getRequestPassCookies();
        passCookiesSet = (null == passCookiesSet ? Collections.emptySet() : passCookiesSet);
        for (MtopCookie mtopCookie : cookies) {
            // Names are lowercased before lookup, so names in the global and controller sets match
            // only when written in lowercase. When two cookies share a lowercased name, the later
            // value wins.
            String cookieName = mtopCookie.getName().toLowerCase();
            //只透传全局配置或控制器配置的cookie
            if (MtopConfig.pass2BizCookies.contains(cookieName) || passCookiesSet.contains(cookieName)) {
                cookieMap.put(cookieName, mtopCookie.getValue());
            }
        }
        messageRequest.setCookies(cookieMap);
    }

    private static final void initMtopUA(ApiRequest request, MessageRequest messageRequest) {
        // Returns when the user agent does not parse as an MtopUA. Otherwise the parsed SDK, OS
        // and device fields go into ext.
        MtopUA mtopUA = MtopUAUtil.parseMtopUAString(request.getUserAgent());
        if (null == mtopUA) {
            return;
        }
        Map<String, Object> extMap = messageRequest.getExt();
        if (null == extMap) {
            extMap = new HashMap<String, Object>(8, 10.0f);
        }
        //扩展字段
        extMap.put("mtopSDK", mtopUA.getMtopSDK());
        extMap.put("mtopSDKVersion", mtopUA.getMtopSDKVersion());
        extMap.put("deviceOS", mtopUA.getDeviceOS());
        extMap.put("deviceOSVersion", mtopUA.getDeviceOSVersion());
        extMap.put("manufacturer", mtopUA.getManufacturer());
        extMap.put("deviceModel", mtopUA.getDeviceModel());
        extMap.put("mtopUAString", mtopUA.getMtopUAString());
    }

    /**
     * A blank ext string is skipped. Otherwise the JSON text is parsed into a map and set as the
     * ext fields.
     */
    private static final void initExtField(ApiRequest request, MessageRequest messageRequest) {
        String extField = request.getExt();
        if (StringUtil.isBlank(extField)) {
            return;
        }
        messageRequest.setExtFields(JacksonUtils.mapFromJson(extField, Object.class));
    }

    private MessageRequestPack() {

    }

}
