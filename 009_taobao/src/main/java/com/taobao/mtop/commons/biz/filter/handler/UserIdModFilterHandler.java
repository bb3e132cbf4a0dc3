package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter;

/**
 * Each member throws RuntimeException unconditionally with its class loader in the message. A
 * caller gets that exception, never an accept result.
 */
public class UserIdModFilterHandler implements RequestFilterHandler{
    public UserIdModFilterHandler() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws before touching the filter or context, so their values, null included, never matter.
     */
    public boolean accept(UserIdModFilter filter, ApiContext context) throws Exception{
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The generic overload throws directly rather than delegating to the typed one.
     */
    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.UserIdModFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}
