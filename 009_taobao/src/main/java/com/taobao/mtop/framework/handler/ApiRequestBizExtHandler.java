/*
 * Runs every extension component registered for the request's entrance in list order, and routes
 * the chain by the first result that is neither null nor NEXT_HANDLER.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 依次执行当前入口的所有扩展业务组件，遇到第一个不是NEXT_HANDLER的结果即按其跳转
 */
public class ApiRequestBizExtHandler extends ApiRequestProxyBaseHandler<ApiReqBizComponent> {

    public ApiRequestBizExtHandler() {
    }

    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
        ApiContext apiContext = getApiContext(reqContext);
        // Starting at NEXT_HANDLER lets an empty component list still advance the chain; a null
        // from the last component is passed on and also advances.
        ApiRequestHandlerResult result = ApiRequestHandlerResult.NEXT_HANDLER;
        for (ApiReqBizComponent component : getBizComponentList(apiContext.getRequest().getEntrance())) {
            result = component.execute(apiContext);
            if (result != null && result != ApiRequestHandlerResult.NEXT_HANDLER) {
                break;
            }
        }
        doNext(reqContext, result);
    }
}
