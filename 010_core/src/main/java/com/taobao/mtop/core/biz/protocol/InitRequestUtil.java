/*
 * Copies the parameters and headers of an MtopRequest into an ApiRequest for the standard gateway
 * protocol. initRequest runs three steps in a fixed order: api and v from parameters, then the
 * shared fields, then the sid fallback. The shared-field step parses the data parameter into
 * dataMap before initMq writes mq into it. initSid then reads the sid, dataMap and data that this
 * step has set, so reordering the calls loses mq or the sid fallback. initRequestCommonFields is
 * public and is also reused by the H5 restful parser.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiRequestParam;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.helper.ClientInfoHelper;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.ValConvertUtil;
import com.taobao.mtop.core.biz.util.Aes1688IpUtils;
import com.taobao.mtop.core.biz.util.JacksonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * mtop协议请求解析util类
 * 
 *
 */
public final class InitRequestUtil {

    /**
     * 初始化请求
     * 
     * @param mtopReq mtop Request对象
     * @param apiReq api Request请求
     */
    public static final void initRequest(MtopRequest mtopReq, ApiRequest apiReq) {
        //解析api和v
        initApiAndV(mtopReq, apiReq);

        //初始化公共字段
        initRequestCommonFields(mtopReq, apiReq);

        //初始化sid
        initSid(apiReq);

    }

    /**
     * 初始化api和v
     * 
     * @param mtopReq
     * @param apiReq
     */
    public static final void initApiAndV(MtopRequest mtopReq, ApiRequest apiReq) {
        // A missing or blank api parameter is stored as an empty string, so later lookups see ""
        // rather than null; v on the next line follows the same rule.
        apiReq.setApi(StringUtil.defaultIfBlank(mtopReq.getParameter(ApiRequestParam.API.getValue()), ""));
        apiReq.setV(StringUtil.defaultIfBlank(mtopReq.getParameter(ApiRequestParam.V.getValue()), ""));
    }

    /**
     * 初始化公共字段
     * 
     * @param mtopReq mtop Request对象
     * @param apiReq api Request请求
     */
    public static final void initRequestCommonFields(MtopRequest mtopReq, ApiRequest apiReq) {
        // With either argument null the method returns without setting anything.
        if (null == mtopReq || null == apiReq) {
            return;
        }

        //appKey
        apiReq.setAppKey(mtopReq.getParameter(ApiRequestParam.APPKEY.getValue()));

        //data
        apiReq.setData(mtopReq.getParameter(ApiRequestParam.DATA.getValue()));

        //type
        apiReq.setType(InitCommonUtil.getType(mtopReq.getParameter(ApiRequestParam.TYPE.getValue())));

        //imei
        apiReq.setImei(mtopReq.getParameter(ApiRequestParam.IMEI.getValue()));

        //imsi
        apiReq.setImsi(mtopReq.getParameter(ApiRequestParam.IMSI.getValue()));

        //sid
        apiReq.setSid(mtopReq.getParameter(ApiRequestParam.SID.getValue()));

        //sign
        apiReq.setSign(mtopReq.getParameter(ApiRequestParam.SIGN.getValue()));

        //lng
        apiReq.setLng(mtopReq.getParameter(ApiRequestParam.LNG.getValue()));

        //lat
        apiReq.setLat(mtopReq.getParameter(ApiRequestParam.LAT.getValue()));

        //t
        apiReq.setT(mtopReq.getParameter(ApiRequestParam.T.getValue()));

        //callback
        apiReq.setCallback(mtopReq.getParameter(ApiRequestParam.CALLBACK.getValue()));

        //deviceId
        apiReq.setDeviceId(mtopReq.getParameter(ApiRequestParam.DEVICEID.getValue()));

        //ttid
        apiReq.setTtid(mtopReq.getParameter(ApiRequestParam.TTID.getValue()));

        //auth
        apiReq.setAuth(mtopReq.getParameter(ApiRequestParam.AUTH.getValue()));

        //ext
        apiReq.setExt(mtopReq.getParameter(ApiRequestParam.EXT.getValue()));

        //dataMap
        if (StringUtil.isNotBlank(apiReq.getData())) {
            // dataMap is assigned only when data is non-blank; otherwise it keeps its earlier
            // value, which is why initMq and initSid both check it for null.
            apiReq.setDataMap(JacksonUtil.stringMapFromJson(apiReq.getData()));
        }

        //clientInfo
        apiReq.setClientInfo(ClientInfoHelper.initClientInfo(apiReq.getTtid()));

        //user agent
        apiReq.setUserAgent(InitCommonUtil.urlDecodeHeader(mtopReq, "User-Agent"));

        //host
        apiReq.setHost(mtopReq.getServerName());

        //proxy ip
        apiReq.setProxyIp(InitCommonUtil.urlDecodeHeader(mtopReq, "X-Remote-IP"));

        //x-request-from
        apiReq.setRequestFrom(InitCommonUtil.urlDecodeHeader(mtopReq, "x-request-from"));

        //x-real-port
        apiReq.setxRealPort(ValConvertUtil.convert2Int(mtopReq.getHeader("x-real-port"), 0));

        //初始化mq
        initMq(mtopReq, apiReq);

        //ip
        initIp(mtopReq, apiReq);

        // xFeatures
        InitCommonUtil.parseXFeatures(mtopReq.getHeader("x-features"), apiReq);

    }

    /**
     * 解析mq，放入dataMap
     * 
     * @param mtopRequest
     * @param apiRequest
     */
    private static final void initMq(MtopRequest mtopRequest, ApiRequest apiRequest) {
        // mq is trimmed and added only to an existing dataMap, so a request with mq but no data
        // parameter drops mq; for mq=" a1 " the map gets "a1".
        String mqStr = mtopRequest.getParameter("mq");
        if (StringUtil.isNotBlank(mqStr) && null != apiRequest.getDataMap()) {
            apiRequest.getDataMap().put("mq", mqStr.trim());
        }
    }

    /**
     * 获取sid
     * 
     * @param request
     */
    public static final void initSid(ApiRequest request) {

        String sid = request.getSid();//sid字段

        //sid字段不为空
        if (StringUtil.isNotBlank(sid)) {
            // With a sid parameter, neither dataMap nor the raw data is consulted.
            return;
        }

        // Second source for sid is the "sid" key of the parsed data map, used only when the sid
        // parameter was blank. The third source, a regex scan of the raw data string, is reached
        // only when the map is absent or holds no non-blank sid.
        sid = null == request.getDataMap() ? null : request.getDataMap().get(ApiRequestParam.SID.getValue());//data sid

        //data sid != null
        if (StringUtil.isNotBlank(sid)) {
            request.setSid(sid);
            return;
        }

        //data sid = null
        sid = StringUtil.isBlank(request.getData()) ? null : findSidWithPattern(request.getData());//data sid 从raw data中findout using regular expression

        //raw data中有sid
        if (StringUtil.isNotBlank(sid)) {
            request.setSid(sid);
            return;
        }
    }
    /**
     * Matches only the compact form "sid":"value", with no whitespace and only word characters or
     * hyphens in the value. In {"sid":"ab-12"} it captures ab-12, while {"sid": "ab-12"} does not
     * match; only the first match is used.
     */
    private static final Pattern findSidPattern = Pattern.compile("\"sid\":\"([\\w-]+)\"");
    private static String findSidWithPattern(String data) {
        String sid = null;
        Matcher matcher = findSidPattern.matcher(data);
        if (matcher.find()) {
            sid = matcher.group(1);
        }
        return sid;
    }

    /**
     * A non-blank x-request-mtop-ip header takes precedence and is decrypted into the IP; without
     * it the client IP is worked out from the request by InitCommonUtil.
     */
    private static final void initIp(MtopRequest mtopReq, ApiRequest apiReq) {
        // 如果有此Header，优先使用解密后的Ip
        String encryptIp = mtopReq.getHeader("x-request-mtop-ip");
        if (StringUtil.isBlank(encryptIp)) {
            apiReq.setIp(InitCommonUtil.getClientRealIp(mtopReq));
        } else {
            apiReq.setIp(Aes1688IpUtils.deEncrypt(encryptIp));
        }
    }

    /**
     * The class holds only static helpers; the private constructor keeps it from being
     * instantiated.
     */
    private InitRequestUtil() {

    }
}
