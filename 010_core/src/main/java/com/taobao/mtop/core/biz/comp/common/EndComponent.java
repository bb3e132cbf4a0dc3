/*
 * A view-stage component registered for all entrances that does no work and only passes control to
 * the next handler, giving the chain a no-op step.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiView;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

@MtopApiView(supportEntrance = EntranceType.ALL)
public class EndComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext apiContext) {
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

}
