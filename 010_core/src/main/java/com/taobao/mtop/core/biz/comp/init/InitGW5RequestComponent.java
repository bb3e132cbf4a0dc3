/*
 * Fills the request from the GW_5 protocol through InitGW5RequestUtil, then initializes the
 * response from that request, and always passes control to the next handler.
 */
package com.taobao.mtop.core.biz.comp.init;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.protocol.InitCommonUtil;
import com.taobao.mtop.core.biz.protocol.InitGW5RequestUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiProtocolParse;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

@MtopApiProtocolParse(supportEntrance = EntranceType.GW_5)
public class InitGW5RequestComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        // The request has to be parsed before the next line, which initializes the response from
        // the parsed request.
        InitGW5RequestUtil.initRequest(context.getMtopRequest(), context.getRequest());
        InitCommonUtil.initResponseFromRequest(context);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

}
