/*
 * Shared parsing steps for the gateway request initializers. Each method reads one raw URI, header
 * or parameter value and writes the parsed result into an ApiRequest or an ApiResponse. Callers
 * such as InitGWRequestUtil and InitGW5RequestUtil call them in turn. Header values usually pass
 * through urlDecodeHeader first, which turns empty or undecodable headers into null, so the later
 * setters receive null rather than raw text. Failures while parsing features or decoding headers
 * are logged rather than thrown.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.helper.SDKSupportFeaturesHelper;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.html.HtmlUtils;
import com.taobao.mtop.core.biz.util.JacksonUtil;

import java.net.URLDecoder;
import java.util.StringTokenizer;

/**
 * 请求参数解析共用方法
 * <p>
 */
public final class InitCommonUtil {

    static private final String  LOCATION_SPILTER = ",";
    static private final String  APIV_SPILTER     = "/";
    static private final String  X_REAL_IP        = "x-real-ip";

    private final static MtopLogger logger     = MtopLoggerFactory.getMainLogger();
    
    
    public static final void initResponseFromRequest(ApiContext apiCtx) {
        
        if(null==apiCtx){
            return ;
        }
        apiCtx.getResponse().setApi(apiCtx.getRequest().getApi());
        apiCtx.getResponse().setV(apiCtx.getRequest().getV());
    }
    
    /**
     * Escapes api and v for HTML before they are placed in an H5 response.
     */
    public static final void initResponseFromRequestForH5(ApiContext apiCtx) {
       apiCtx.getResponse().setApi(HtmlUtils.htmlEscape(apiCtx.getRequest().getApi(), "UTF-8"));
       apiCtx.getResponse().setV(HtmlUtils.htmlEscape(apiCtx.getRequest().getV(), "UTF-8"));
   }
    
    /**
     * 从url中解析出api和v 
     * 格式1：PREFIX/api_name/version/<query string>
     * 格式2：PREFIX/api_name/version/protocal_version/
     * <p>
     */
    public static final void parseAndSetApiV(String uri, ApiRequest apiRequest) {

        // Returns early when there is no URI or when both api and v are already set. If only one
        // of them is set, both are overwritten from the URI.
        if (StringUtil.isBlank(uri) || 
                (
                        StringUtil.isNotBlank(apiRequest.getApi()) && StringUtil.isNotBlank(apiRequest.getV()))) {
            return;
        }

        String api = null;
        String v = null;
        // StringTokenizer skips empty pieces, so "/gw/mtop.a.b/1.0/" yields gw, mtop.a.b and 1.0,
        // giving api "mtop.a.b" and v "1.0". With fewer than three pieces, neither is read.
        StringTokenizer strToken = new StringTokenizer(uri,APIV_SPILTER);
        if (strToken.countTokens() >= 3) {
            strToken.nextToken(); //过滤前缀
            api = strToken.nextToken();
            v = strToken.nextToken();
        }
        
        //解析mtop协议版本号 h5 restful形式调用
        if(apiRequest.getEntranceType()==EntranceType.RESTFUL_H5 && strToken.countTokens()>0){
            apiRequest.setMtopProtocolVersion(strToken.nextToken());
        }
        
        apiRequest.setApi(StringUtil.convert2NotNullString(api));
        apiRequest.setV(StringUtil.convert2NotNullString(v));

    }
    
    /**
     * 获取客户端真实IP
     */
    public static final String getClientRealIp(MtopRequest mtopReq){
        if(null==mtopReq){
            return "";
        }
        
        //x-real-ip
        return mtopReq.getHeader(X_REAL_IP);
    }



    /**
     * 获取地址信息
     * <p>
     */
    public static final void parseAndSetLocation(String location, ApiRequest apiRequest) {

        if (StringUtil.isBlank(location)) {
            return;
        }
        //   x,y
        StringTokenizer strToken = new StringTokenizer(location,LOCATION_SPILTER);
        // Exactly two pieces are required: "120.1, 30.2" gives lng "120.1" and lat "30.2", while
        // "1,2,3" leaves both unset. Empty pieces are skipped, so "1,,2" still counts as two.
        if (strToken.countTokens() == 2) {
            apiRequest.setLng(strToken.nextToken().trim());
            apiRequest.setLat(strToken.nextToken().trim());
        }
    }

    public static final void parseAndSetData(String data, ApiRequest apiRequest) {

        // The raw string is kept even when blank, and the map is built only for non-blank data.
        apiRequest.setData(data);
        if(StringUtil.isNotBlank(data)){
            apiRequest.setDataMap(JacksonUtil.stringMapFromJson(apiRequest.getData()));
        }
    }

    public static final void parseXFeatures(String xfeatures, ApiRequest request) {

        if (StringUtil.isBlank(xfeatures)) {
            return;
        }
        try {
            
            // x-feature编码格式，暂时和user-agent保持一致
            xfeatures = URLDecoder.decode(xfeatures,"UTF-8");
            // Long.valueOf runs on the decoded text. A non-numeric value throws and is only
            // logged, which leaves the request's features unchanged.
            long features = Long.valueOf(xfeatures);
            request.setSdkSupportFeatures(SDKSupportFeaturesHelper.initSDKSupportFeatures(features));

        } catch (Exception e) {
            // 只是记录日志，保证不处理失败不影响后续逻辑
            logger.error("[InitCommonUtil] parseXFeatures failed, x-features:"+xfeatures+", request:"+request.summary(),e);
        }

    }

    public final static String urlDecodeHeader(MtopRequest mtopRequest, String headerName) {

        String headerVal = mtopRequest.getHeader(headerName);
        // An empty header gives null, and a failed decode also returns null after logging.
        // URLDecoder also turns '+' into a space.
        if (StringUtil.isEmpty(headerVal)) {
            return null;
        }

        String decodeHeaderValue = null;

        try {
            decodeHeaderValue = URLDecoder.decode(headerVal, "UTF-8");
        } catch (Exception e) {
            logger.error("[InitCommonUtil] urlDecodeHeader failed, headerName:"+headerName + ", headerVal" + headerVal,e);
        }

        return decodeHeaderValue;
    }

    private InitCommonUtil() {
    }

    public static String getType(String type) {
        // With outputOriginalJson off, the type passes through untouched. With it on, a blank type
        // becomes "originaljson", "json" and "jsonp" gain the "original" prefix by exact,
        // case-sensitive match, and any other type is returned unchanged.
        if (!GlobalConfig.outputOriginalJson) {
            return type;
        }
        // 防止默认情况 type为empty
        if (StringUtil.isBlank(type)) {
            return "originaljson";
        }
        String afterConvertedType = type;
        if ("json".equals(type)) {
            afterConvertedType = "originaljson";
        } else if ("jsonp".equals(type)) {
            afterConvertedType = "originaljsonp";
        }
        return afterConvertedType;
    }
}
