/*
 * Runs the entrance's checkers in order; the first failing check jumps to the view handler, and if
 * all pass the chain advances.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.checker.ApiRequestChecker;

/**
 * 依次执行当前入口的校验组件，一个不通过即跳转到视图handler
 */
public class ApiRequestCheckerHandler extends ApiRequestProxyBaseHandler<ApiRequestChecker> {
    public ApiRequestCheckerHandler() {
    }

    @Override
    public void invoke(ApiRequestChainContext requestChainCtx) throws Exception {
        ApiContext apiContext = getApiContext(requestChainCtx);
        for (ApiRequestChecker checker : getBizComponentList(apiContext.getRequest().getEntrance())) {
            if (!checker.executeCheck(apiContext)) {
                doNext(requestChainCtx, ApiRequestHandlerResult.VIEW_HANDLER);
                // Returning here keeps the NEXT_HANDLER call below from also running after the
                // jump.
                return;
            }
        }
        // Also reached when no checkers are registered.
        doNext(requestChainCtx, ApiRequestHandlerResult.NEXT_HANDLER);
    }
}
