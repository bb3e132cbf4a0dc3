/*
 * Renders the response for all entrances in two steps: invoke result processors first fill in the
 * context, then the view manager produces the view from it. The component changes nothing else and
 * always continues the chain.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.invokeresult.InvokeResProcessorManager;
import com.taobao.mtop.core.biz.view.ApiViewManager;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiView;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

@MtopApiView(supportEntrance = EntranceType.ALL)
public class DoViewComponent implements ApiReqBizComponent {

    @Override
    public ApiRequestHandlerResult execute(ApiContext context) {
        //结果集处理器,填充对应参数
        InvokeResProcessorManager.fillInApiContext(context);
        //视图处理
        ApiViewManager.doView(context);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }
}
