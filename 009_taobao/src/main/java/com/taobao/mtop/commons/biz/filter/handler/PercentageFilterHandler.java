package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.PercentageFilter;

/**
 * Like the other handlers, every member throws RuntimeException unconditionally. Because
 * construction already fails, neither accept overload can be reached on a live instance.
 */
public class PercentageFilterHandler implements RequestFilterHandler{
    public PercentageFilterHandler() {
        // Putting the class loader into the message lets the failure log show which loader picked
        // this class up.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    public boolean accept(PercentageFilter percentageFilter, ApiContext context) throws Exception{
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * The interface method does not cast to and call the typed overload; it throws the same
     * exception directly.
     */
    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.PercentageFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}
