package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;

import java.util.Map;

/**
 * The constructor and every method throw RuntimeException, so no manager can be built and no
 * handler map can be installed.
 */
public class RequestFilterManager {
    public RequestFilterManager() {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Throws before reading filter or context. It declares no checked exception, so callers
     * receive the failure as unchecked.
     */
    public boolean accept(Filter filter,ApiContext context){
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The map is never stored or inspected; the call always throws, even for null or empty maps.
     */
    public void setFilterHandlerMap(Map<String, RequestFilterHandler> filterHandlerMap) {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.RequestFilterManager.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}
