/*
 * Marks the end of the handler chain: its name equals END_HANDLER's, so results jumping there land
 * here, and its empty invoke never calls invokeNext, so processing stops.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestHandler;

/**
 * handler chain的结束标识handler
 *
 */
public class ApiRequestEndHandler implements ApiRequestHandler {

    public ApiRequestEndHandler() {
    }

    @Override
    public String getHandlerName() {
        return ApiRequestHandlerResult.END_HANDLER.getHandlerName();
    }

    /**
     * 结束：不再进入下一级
     */
    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
    }
}
