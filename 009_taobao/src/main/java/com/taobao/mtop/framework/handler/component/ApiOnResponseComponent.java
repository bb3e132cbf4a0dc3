/*
 * Counterpart of ApiOnRequestComponent with the same shape: subclasses supply execute, while the
 * constructor and both ApiReqBifacialComponent calls throw a RuntimeException carrying this
 * class's name and its class loader.
 */
package com.taobao.mtop.framework.handler.component;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

public abstract class ApiOnResponseComponent implements ApiReqBifacialComponent {
    /**
     * As the only constructor, it runs for every subclass too, so no object of this type can be
     * built.
     */
    public ApiOnResponseComponent() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnResponseComponent was loaded by ").append(ApiOnResponseComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before doing anything, so neither the context nor execute is touched.
     */
    @Override
    public ApiRequestHandlerResult request(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnResponseComponent was loaded by ").append(ApiOnResponseComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The response call behaves the same way and throws on every invocation.
     */
    @Override
    public ApiRequestHandlerResult response(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnResponseComponent was loaded by ").append(ApiOnResponseComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Protected, abstract hook where a subclass computes an ApiRequestHandlerResult from the
     * ApiContext.
     */
    protected abstract ApiRequestHandlerResult execute(ApiContext apiContext);
}
