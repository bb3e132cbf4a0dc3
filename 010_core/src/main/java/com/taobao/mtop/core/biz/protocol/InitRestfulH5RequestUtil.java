/*
 * Fills an ApiRequest for H5 restful calls: api and v are parsed from the request URI path rather
 * than from parameters. The shared fields of InitRequestUtil are copied next, then the language
 * and region parameters. initSid is not called, so sid comes only from the sid parameter.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ApiRequestParam;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

/**
 * mtop h5请求解析init类
 * 
 *
 */
public class InitRestfulH5RequestUtil {

    /**
     * 初始化请求
     * 
     * @param mtopRequest mtop Request对象
     * @param apiRequest api Request请求
     */
    public static final void initRequest(MtopRequest mtopRequest, ApiRequest apiRequest) {
        // Either argument null ends the call with nothing set.
        if (null == mtopRequest || null == apiRequest) {
            return;
        }
        
        //parse api and v
        InitCommonUtil.parseAndSetApiV(mtopRequest.getRequestURI(), apiRequest);
        InitRequestUtil.initRequestCommonFields(mtopRequest, apiRequest);

        //init xLang xRegion
        initXLangAndXRegion(mtopRequest, apiRequest);

    }

    public static void initXLangAndXRegion(MtopRequest mtopRequest, ApiRequest apiRequest) {
        apiRequest.setXLang(mtopRequest.getParameter(ApiRequestParam.X_I18N_LANGUAGE.getValue()));
        apiRequest.setXRegion(mtopRequest.getParameter(ApiRequestParam.X_I18N_REGION_ID.getValue()));
    }
}
