package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * Binds T to ApiReqBizComponent. Every member throws RuntimeException naming the loader unless
 * Pandora Container loads the class.
 */
public class ApiRequestBizHandler extends ApiRequestProxyBaseHandler<ApiReqBizComponent> {
    public ApiRequestBizHandler() {
        // Unreachable: implicit super() throws first, so the message names
        // ApiRequestProxyBaseHandler.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBizHandler was loaded by ").append(ApiRequestBizHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBizHandler was loaded by ").append(ApiRequestBizHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
