/*
 * Fills an ApiRequest from a 5.0 gateway request, reading mostly headers prefixed "x-", plus the
 * type and data query parameters and the server name. Most header values go through
 * urlDecodeHeader and so arrive decoded or null, while X-Remote-IP, x-request-from, x-real-port
 * and x-features are read raw. Order matters in one place: the ttid must be set before the client
 * info is derived from it.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.helper.ClientInfoHelper;
import com.taobao.mtop.commons.utils.ValConvertUtil;

/**
 * 5.0通道json通道请求参数处理
 * <p> 
 */
public final class InitGW5RequestUtil {

    /**
     * 解析请求 填充到ApiRequest
     * 
     * <p>
     */
    public static final void initRequest(MtopRequest mtopReq,ApiRequest apiReq) {
        //解析并设置api&v
        InitCommonUtil.parseAndSetApiV(mtopReq.getRequestURI(), apiReq);
        //---------------------------- header中的参数解析(以x-开头) -----------------------------------//
        InitCommonUtil.parseAndSetLocation(InitCommonUtil.urlDecodeHeader(mtopReq,"x-location"), apiReq);
        apiReq.setNq(InitCommonUtil.urlDecodeHeader(mtopReq,"x-nq"));
        apiReq.setSid(InitCommonUtil.urlDecodeHeader(mtopReq,"x-sid"));
        apiReq.setSign(InitCommonUtil.urlDecodeHeader(mtopReq,"x-sign"));
        apiReq.setT(InitCommonUtil.urlDecodeHeader(mtopReq,"x-t"));
        apiReq.setTtid(InitCommonUtil.urlDecodeHeader(mtopReq,"x-ttid"));
        apiReq.setUtdid(InitCommonUtil.urlDecodeHeader(mtopReq,"x-utdid"));
        
        apiReq.setAppKey(InitCommonUtil.urlDecodeHeader(mtopReq,"x-appkey"));
        apiReq.setDeviceId(InitCommonUtil.urlDecodeHeader(mtopReq,"x-devid"));
        apiReq.setMtopProtocolVersion(InitCommonUtil.urlDecodeHeader(mtopReq,"x-pv"));
        apiReq.setRequestUserId(InitCommonUtil.urlDecodeHeader(mtopReq,"x-uid")); // 5.0未加密的user id
        // Language and region are decoded first and then trimmed.
        apiReq.setXLang(StringUtil.trim(InitCommonUtil.urlDecodeHeader(mtopReq,"x-i18n-language")));
        apiReq.setXRegion(StringUtil.trim(InitCommonUtil.urlDecodeHeader(mtopReq,"x-i18n-regionID")));
        
        // mtop面向业务层里传入的透传数据(json)
        apiReq.setReqBizExt(InitCommonUtil.urlDecodeHeader(mtopReq,"x-reqbiz-ext")); 
        
        apiReq.setExtType(InitCommonUtil.urlDecodeHeader(mtopReq,"x-exttype")); 
        apiReq.setExtTypeData(InitCommonUtil.urlDecodeHeader(mtopReq,"x-extdata"));//扩展逻辑
        
        //---------------------------- query xparameters中的参数解析 -----------------------------------//
        apiReq.setType(InitCommonUtil.getType(mtopReq.getParameter("type")));
        // The data parameter is read from the query without decoding. parseAndSetData keeps it and
        // parses non-blank JSON into the data map.
        InitCommonUtil.parseAndSetData(mtopReq.getParameter("data"), apiReq);
        
        //---------------------------- fill API Headers -----------------------------------//
        apiReq.setHost(mtopReq.getServerName());
        // The client IP is the x-real-ip header, while X-Remote-IP is stored separately as the
        // proxy IP.
        apiReq.setIp(InitCommonUtil.getClientRealIp(mtopReq));//根据MtopRequest中header参数确定
        apiReq.setProxyIp(mtopReq.getHeader("X-Remote-IP"));
        apiReq.setRequestFrom(mtopReq.getHeader("x-request-from"));
        // 0 is passed to convert2Int as the fallback port value.
        apiReq.setxRealPort(ValConvertUtil.convert2Int(mtopReq.getHeader("x-real-port"),0));        
        
        // x-features is passed raw because parseXFeatures decodes it itself and only logs
        // failures.
        InitCommonUtil.parseXFeatures(mtopReq.getHeader("x-features"), apiReq);
        
        apiReq.setUserAgent(InitCommonUtil.urlDecodeHeader(mtopReq,"User-Agent")); 
        
        // 解析clientInfo
        apiReq.setClientInfo(ClientInfoHelper.initClientInfo(apiReq.getTtid()));
        // The open-business fields, the extra app keys and the access token from x-act are set
        // last and do not feed the client info computed just above.
        apiReq.setOpenBiz(InitCommonUtil.urlDecodeHeader(mtopReq,"x-open-biz"));
        apiReq.setMiniAppKey(InitCommonUtil.urlDecodeHeader(mtopReq,"x-mini-appkey"));
        apiReq.setReqAppKey(InitCommonUtil.urlDecodeHeader(mtopReq,"x-req-appkey"));
        apiReq.setOpenBizData(InitCommonUtil.urlDecodeHeader(mtopReq,"x-open-biz-data"));
        apiReq.setApiAccessToken(InitCommonUtil.urlDecodeHeader(mtopReq,"x-act"));
    }
    
  

    private InitGW5RequestUtil() {
    }

}
