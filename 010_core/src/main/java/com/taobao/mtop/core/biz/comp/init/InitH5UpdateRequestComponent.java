/*
 * Handles the H5Update entrance type in three ordered steps: InitH5UpdateRequestUtil fills the
 * request, the response is initialized with the H5 variant, and CorsService then handles CORS on
 * the prepared context. Control always moves on to the next handler.
 */
package com.taobao.mtop.core.biz.comp.init;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.cors.CorsService;
import com.taobao.mtop.core.biz.protocol.InitCommonUtil;
import com.taobao.mtop.core.biz.protocol.InitH5UpdateRequestUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiProtocolParse;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 处理h5请求
 * 
 * 
 */
@MtopApiProtocolParse(supportEntrance = EntranceType.H5Update)
public class InitH5UpdateRequestComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        InitH5UpdateRequestUtil.initRequest(context.getMtopRequest(), context.getRequest());
        InitCommonUtil.initResponseFromRequestForH5(context);
        // CORS runs last, after both the request and the response have been initialized.
        CorsService.doCors(context);// 处理cors请求
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
