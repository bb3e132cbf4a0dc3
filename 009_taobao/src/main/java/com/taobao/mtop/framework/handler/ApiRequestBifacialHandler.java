/*
 * Runs one component for the request's entrance, calling its request step on the first pass and
 * its response step once the context reports the invoker has executed, then passes the returned
 * result to doNext.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

/**
 * 双面组件：后端调用前执行request，调用之后（再次进入请求链时）执行response
 */
public class ApiRequestBifacialHandler extends ApiRequestProxyBaseHandler<ApiReqBifacialComponent> {
    public ApiRequestBifacialHandler() {
    }

    @Override
    public void invoke(ApiRequestChainContext requestChainCtx) throws Exception {
        ApiContext apiContext = getApiContext(requestChainCtx);
        ApiReqBifacialComponent component = getBizComponent(apiContext.getRequest().getEntrance());
        ApiRequestHandlerResult result = null;
        // A missing component leaves result null, which doNext treats like NEXT_HANDLER.
        if (component != null) {
            result = apiContext.isExecuteInvoker() ? component.response(apiContext) : component.request(apiContext);
        }
        doNext(requestChainCtx, result);
    }
}
