/*
 * Abstract ApiReqBizComponent whose subclasses implement executes instead of execute; the
 * constructor and the public execute both throw a RuntimeException naming this class and its class
 * loader.
 */
package com.taobao.mtop.framework.handler.component;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;

public abstract class ApiReqBizExtComponent implements ApiReqBizComponent {
    /**
     * Every subclass constructor chains to this one, so no subclass object can be created.
     */
    public ApiReqBizExtComponent() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiReqBizExtComponent was loaded by ").append(ApiReqBizExtComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ApiRequestHandlerResult execute(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.component.ApiReqBizExtComponent was loaded by ").append(ApiReqBizExtComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns void, unlike execute: the subclass gets only the ApiContext and yields no handler
     * result.
     */
    protected abstract void executes(ApiContext apiContext);
}
