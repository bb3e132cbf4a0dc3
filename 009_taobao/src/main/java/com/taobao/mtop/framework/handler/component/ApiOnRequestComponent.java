/*
 * Abstract ApiReqBifacialComponent whose subclasses supply execute; its constructor, request and
 * response each throw a RuntimeException whose message names this class and the class loader that
 * loaded it.
 */
package com.taobao.mtop.framework.handler.component;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

public abstract class ApiOnRequestComponent implements ApiReqBifacialComponent {
    /**
     * Every subclass constructor chains to this one, so creating any subclass instance fails with
     * this exception.
     */
    public ApiOnRequestComponent() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnRequestComponent was loaded by ").append(ApiOnRequestComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call, so no ApiRequestHandlerResult is returned and execute is not reached
     * from here.
     */
    @Override
    public ApiRequestHandlerResult request(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnRequestComponent was loaded by ").append(ApiOnRequestComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ApiRequestHandlerResult response(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiOnRequestComponent was loaded by ").append(ApiOnRequestComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Subclass hook that takes the request's ApiContext and returns the handler result; because it
     * is protected, it is not part of the public component calls.
     */
    protected abstract ApiRequestHandlerResult execute(ApiContext apiContext);
}
