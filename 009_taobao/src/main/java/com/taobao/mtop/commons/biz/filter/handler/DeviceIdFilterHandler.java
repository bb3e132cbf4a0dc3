package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.DeviceIdFilter;
import com.taobao.mtop.commons.biz.filter.domain.Filter;

/**
 * Every constructor and method here throws a RuntimeException, so no instance can be created and
 * no device-id check ever returns true or false.
 */
public class DeviceIdFilterHandler implements RequestFilterHandler{
    public DeviceIdFilterHandler() {
        // The message includes this class's class loader, so the log shows which loader resolved
        // the class when the expected one did not.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * This typed overload throws before reading either argument, so a null filter or context makes
     * no difference.
     */
    public boolean accept(DeviceIdFilter deviceIdFilter, ApiContext context) throws Exception{
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        throw new RuntimeException(("com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler was loaded by ")
                + (com.taobao.mtop.commons.biz.filter.handler.DeviceIdFilterHandler.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}
