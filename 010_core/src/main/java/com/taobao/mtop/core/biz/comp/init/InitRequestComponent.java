/*
 * Serves the API3, S2S and CND_CACHE entrance types through one path: InitRequestUtil fills the
 * request and the response is initialized from it. Only CND_CACHE requests additionally go through
 * CorsService. Every case returns NEXT_HANDLER.
 */
package com.taobao.mtop.core.biz.comp.init;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.cors.CorsService;
import com.taobao.mtop.core.biz.protocol.InitCommonUtil;
import com.taobao.mtop.core.biz.protocol.InitRequestUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiProtocolParse;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 处理v3请求
 * 
 * 
 */
@MtopApiProtocolParse(supportEntrance = { EntranceType.API3, EntranceType.S2S, EntranceType.CND_CACHE })
public class InitRequestComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        InitRequestUtil.initRequest(context.getMtopRequest(), context.getRequest());
        InitCommonUtil.initResponseFromRequest(context);
        // The entrance type is read from the request, so API3 and S2S requests skip CORS handling
        // here.
        if (context.getRequest().getEntranceType() == EntranceType.CND_CACHE) {
            CorsService.doCors(context);// 处理cors请求
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
