/*
 * Fills the ApiRequest held by an ApiContext for the server-to-server plus protocol, using a
 * subset of the standard parser's fields. api and v come from path segments of the request URI,
 * sign prefers the SIGN2 parameter over SIGN, and a blank type defaults to originaljson. The
 * context must already hold both its ApiRequest and its MtopRequest.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiRequestParam;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.StringTokenizer;

/**
 * Mtop 服务器到服务器新协议解析util类
 * 
 *
 */
public final class InitS2SPlusRequestUtil {

    /**
     * Separator for the URI path segments read by parseAndSetApiV.
     */
    private static final String APIV_SPILTER = "/";

    public static final void initRequest(ApiContext context) {

        ApiRequest apiReq = context.getRequest();
        MtopRequest mtopReq = context.getMtopRequest();

        //set api v
        parseAndSetApiV(mtopReq.getRequestURI(), apiReq);

        //set t
        apiReq.setT(mtopReq.getParameter(ApiRequestParam.T.getValue()));

        //set data
        apiReq.setData(mtopReq.getParameter(ApiRequestParam.DATA.getValue()));

        //set app key
        apiReq.setAppKey(mtopReq.getParameter(ApiRequestParam.APPKEY.getValue().toLowerCase()));

        //set sign
        String sign = null;
        // A non-blank SIGN2 parameter wins; otherwise SIGN is used, even if it is blank.
        if (StringUtil.isNotBlank(mtopReq.getParameter(ApiRequestParam.SIGN2.getValue()))) {
            sign = mtopReq.getParameter(ApiRequestParam.SIGN2.getValue());
        } else {
            sign = mtopReq.getParameter(ApiRequestParam.SIGN.getValue());
        }

        apiReq.setSign(sign);

        //set sid
        apiReq.setSid(mtopReq.getParameter(ApiRequestParam.SID.getValue()));

        //set type
        String type = mtopReq.getParameter(ApiRequestParam.TYPE.getValue());
        if (StringUtil.isBlank(type)) {
            apiReq.setType("originaljson");//默认设置为originaljson
        } else {
            apiReq.setType(type);
        }

        //set host
        apiReq.setHost(mtopReq.getServerName());

        //set ip
        apiReq.setIp(InitCommonUtil.getClientRealIp(mtopReq));

        //set ttid
        apiReq.setTtid(mtopReq.getParameter("ttid"));

        // set x-features
        InitCommonUtil.parseXFeatures(mtopReq.getHeader("x-features"), apiReq);

    }

    /**
     * 解析api、v参数并设置到请求对象中
     * 
     * @param uri
     * @param apiRequest
     */
    private static final void parseAndSetApiV(String uri, ApiRequest apiRequest) {
        // Parsing is skipped when the URI is blank, or when api and v are both already set, so
        // earlier values are kept.
        if (StringUtil.isBlank(uri) || (StringUtil.isNotBlank(apiRequest.getApi()) && StringUtil.isNotBlank(apiRequest.getV()))) {
            return;
        }

        String api = null;
        String v = null;
        StringTokenizer strToken = new StringTokenizer(uri, APIV_SPILTER);
        // StringTokenizer drops empty segments, so "/gw/mtop.a.b/1.0/" yields gw, mtop.a.b and
        // 1.0: the first is discarded, api becomes mtop.a.b and v becomes 1.0. With fewer than
        // three segments both stay null until the conversion below.
        if (strToken.countTokens() >= 3) {
            strToken.nextToken();
            api = strToken.nextToken();
            v = strToken.nextToken();
        }

        apiRequest.setApi(StringUtil.convert2NotNullString(api));
        apiRequest.setV(StringUtil.convert2NotNullString(v));
    }

    private InitS2SPlusRequestUtil() {
    }
}
