package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.checker.ApiRequestChecker;

/**
 * Binds T to ApiRequestChecker rather than a component type. Every member throws, naming the class
 * loader.
 */
public class ApiRequestCheckerHandler extends ApiRequestProxyBaseHandler<ApiRequestChecker> {
    public ApiRequestCheckerHandler() {
        // The base constructor throws first, so this message is never built.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestCheckerHandler was loaded by ").append(ApiRequestCheckerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void invoke(ApiRequestChainContext requestChainCtx) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestCheckerHandler was loaded by ").append(ApiRequestCheckerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
