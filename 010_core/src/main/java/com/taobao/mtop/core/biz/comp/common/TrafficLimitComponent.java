/*
 * Applies traffic limiting around the API call. The request phase asks TrafficLimitService whether
 * this request is over the limit and, if so, ends the chain at view rendering. The response phase
 * calls release for the same context and always continues. All limiting state lives in
 * TrafficLimitService.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.trafficlimit.TrafficLimitService;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiReqLimitProcess;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

/**
 * 限流组件
 * 
 */
@MtopApiReqLimitProcess(supportEntrance = EntranceType.ALL)
public class TrafficLimitComponent implements ApiReqBifacialComponent {

    @Override
    public ApiRequestHandlerResult request(ApiContext context) {
        if (TrafficLimitService.isLimit(context)) {
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    @Override
    public ApiRequestHandlerResult response(ApiContext context) {
        TrafficLimitService.release(context);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

}
