package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

/**
 * Binds T to ApiReqBifacialComponent, so getBizComponent returns that type. Works only when
 * Pandora Container loads the class. Here every member throws RuntimeException naming the class
 * loader.
 */
public class ApiRequestBifacialHandler extends ApiRequestProxyBaseHandler<ApiReqBifacialComponent> {
    public ApiRequestBifacialHandler() {
        // The implicit super() runs first and throws, so callers see ApiRequestProxyBaseHandler
        // named, not this class.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBifacialHandler was loaded by ").append(ApiRequestBifacialHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void invoke(ApiRequestChainContext requestChainCtx) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBifacialHandler was loaded by ").append(ApiRequestBifacialHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
