package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.handler.component.ApiReqBizComponent;

/**
 * Binds T to ApiReqBizComponent, the same type as ApiRequestBizHandler. Every member here throws
 * RuntimeException naming the class loader.
 */
public class ApiRequestBizExtHandler extends ApiRequestProxyBaseHandler<ApiReqBizComponent> {

    public ApiRequestBizExtHandler() {
        // Never reached: the inherited constructor throws before this body runs, so that message
        // names the base class.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBizExtHandler was loaded by ").append(ApiRequestBizExtHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestBizExtHandler was loaded by ").append(ApiRequestBizExtHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
