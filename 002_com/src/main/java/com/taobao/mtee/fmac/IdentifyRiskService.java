package com.taobao.mtee.fmac;

import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;
import com.taobao.mtee.rmb.RmbTokenResult;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 风控结果接口：接受RmbParameter或HttpServletRequest，返回风控结果
 */
public interface IdentifyRiskService {

    /**
     * 新版本接口
     * @param rmbParam
     * @return RmbTokenResult
     */
    RmbTokenResult identifyRisk(RmbParameter rmbParam);

    /**
     * 老版本mtop请求走这里
     * @param request
     * @param response
     * @return
     */
    @Deprecated
    boolean getRiskResult(HttpServletRequest request, HttpServletResponse response);

    /**
     * @param request
     * @param response
     * @param mtopContext
     * @return
     */
    @Deprecated
    boolean getRiskResult(HttpServletRequest request, HttpServletResponse response, Map<String, Object> mtopContext);

    /**
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param mtopContext 附加的上下文
     * @return token
     */
    @Deprecated
    String getRiskResultV3(HttpServletRequest request, HttpServletResponse response, Map<String, Object> mtopContext);

    @Deprecated
    String getRiskResultV3(HttpServletRequest request, HttpServletResponse response);

    boolean isSafe(String token);

    /**
     * token : 经过base64转换后的结果
     * asac : 本次客户端请求的唯一标识
     */
    RmbResult getRiskResult(String token, String asac);

}
