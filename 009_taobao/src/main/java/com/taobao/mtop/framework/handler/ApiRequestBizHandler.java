/*
 * Looks up the single component for the request's entrance, runs it and hands its result to
 * doNext; with no component, or a null result, the chain advances to the next handler.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * 执行当前入口的一个业务组件
 */
public class ApiRequestBizHandler extends ApiRequestProxyBaseHandler<ApiReqBizComponent> {
    public ApiRequestBizHandler() {
    }

    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
        ApiContext apiContext = getApiContext(reqContext);
        ApiReqBizComponent component = getBizComponent(apiContext.getRequest().getEntrance());
        doNext(reqContext, component == null ? null : component.execute(apiContext));
    }
}
