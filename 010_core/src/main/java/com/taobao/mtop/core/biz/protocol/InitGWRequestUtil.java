/*
 * Fills an ApiRequest from an older gateway request. Most client headers here carry an "m-"
 * prefix, while utdid, uid, features, real port and request source still use "x-" names. The steps
 * follow the same order as InitGW5RequestUtil: api and v from the URI, then decoded headers
 * through urlDecodeHeader, type and data from the query, and finally host, IP and client info. A
 * null request or null target makes it do nothing.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.helper.ClientInfoHelper;
import com.taobao.mtop.commons.utils.ValConvertUtil;

/**
 * json通道api解析
 * <p> 
 */
public class InitGWRequestUtil {

    /**
     * 解析请求
     * <p>
     */
    public static final void initRequest(MtopRequest mtopReq, ApiRequest apiReq) {

        if(null==mtopReq || null==apiReq){
            return;
        }
        
        //解析并设置api&v
        InitCommonUtil.parseAndSetApiV(mtopReq.getRequestURI(), apiReq);
        
        //---------------------------- header中的参数解析(以m-开头) -----------------------------------//
        InitCommonUtil.parseAndSetLocation(InitCommonUtil.urlDecodeHeader(mtopReq,"m-location"), apiReq);
        apiReq.setNq(InitCommonUtil.urlDecodeHeader(mtopReq,"m-nq"));
        apiReq.setSid(InitCommonUtil.urlDecodeHeader(mtopReq,"m-sid"));
        apiReq.setSign(InitCommonUtil.urlDecodeHeader(mtopReq,"m-sign"));
        apiReq.setT(InitCommonUtil.urlDecodeHeader(mtopReq,"m-t"));
        apiReq.setTtid(InitCommonUtil.urlDecodeHeader(mtopReq,"m-ttid"));
        // Device identifiers come from the short headers m-e and m-s, which the 5.0 path does not
        // read.
        apiReq.setImei(InitCommonUtil.urlDecodeHeader(mtopReq,"m-e"));
        apiReq.setImsi(InitCommonUtil.urlDecodeHeader(mtopReq,"m-s"));
        // These two use "x-" names even on this channel, the same headers the 5.0 path reads.
        apiReq.setUtdid(InitCommonUtil.urlDecodeHeader(mtopReq,"x-utdid"));
        apiReq.setRequestUserId(InitCommonUtil.urlDecodeHeader(mtopReq,"x-uid")); // 未加密uid
       
        apiReq.setAppKey(InitCommonUtil.urlDecodeHeader(mtopReq,"m-appkey"));
        apiReq.setDeviceId(InitCommonUtil.urlDecodeHeader(mtopReq,"m-devid"));
        apiReq.setMtopProtocolVersion(InitCommonUtil.urlDecodeHeader(mtopReq,"m-pv"));

        //延伸逻辑参数
        apiReq.setExtType(InitCommonUtil.urlDecodeHeader(mtopReq,"m-exttype")); 
        apiReq.setExtTypeData(InitCommonUtil.urlDecodeHeader(mtopReq,"m-extdata"));
        
        //---------------------------- query xparameters中的参数解析 -----------------------------------//
        apiReq.setType(InitCommonUtil.getType(mtopReq.getParameter("type")));
        
        InitCommonUtil.parseAndSetData(mtopReq.getParameter("data"),apiReq);

        // ---------------------------- API Header -----------------------------------//
        apiReq.setHost(mtopReq.getServerName());
        apiReq.setProxyIp(mtopReq.getHeader("X-Remote-IP"));
        // The client IP comes from x-real-ip, not from X-Remote-IP, which is stored as the proxy
        // IP.
        apiReq.setIp(InitCommonUtil.getClientRealIp(mtopReq));
        apiReq.setRequestFrom(mtopReq.getHeader("x-request-from"));
        apiReq.setxRealPort(ValConvertUtil.convert2Int(mtopReq.getHeader("x-real-port"),0));
        
        // x-features is handed over raw, since parseXFeatures decodes it and logs failures instead
        // of throwing.
        InitCommonUtil.parseXFeatures(mtopReq.getHeader("x-features"), apiReq);
        
        // The user agent is set before the client info, which is built only from the ttid read
        // earlier from m-ttid.
        apiReq.setUserAgent(InitCommonUtil.urlDecodeHeader(mtopReq,"User-Agent"));
       
     // 解析clientInfo
        apiReq.setClientInfo(ClientInfoHelper.initClientInfo(apiReq.getTtid()));
    }

    private InitGWRequestUtil() {
    }
}
