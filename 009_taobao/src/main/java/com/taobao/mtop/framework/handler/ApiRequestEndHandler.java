package com.taobao.mtop.framework.handler;

import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestHandler;

/**
 * handler chain的结束标识handler
 *
 */
public class ApiRequestEndHandler implements ApiRequestHandler {


    /**
     * Unlike the proxy handlers, this class extends Object directly, so this constructor's own
     * exception is the one callers see, naming ApiRequestEndHandler.
     */
    public ApiRequestEndHandler() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestEndHandler was loaded by ").append(ApiRequestEndHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning a name, so code that logs handler names fails here too.
     */
    @Override
    public String getHandlerName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestEndHandler was loaded by ").append(ApiRequestEndHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As the chain's end marker this would be the last call; here it throws instead.
     */
    @Override
    public void invoke(ApiRequestChainContext reqContext) throws Exception {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestEndHandler was loaded by ").append(ApiRequestEndHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
