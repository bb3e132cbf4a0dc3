/*
 * Each entry point of this ApiInvoker throws a RuntimeException: the constructor, before and
 * invoke. The message names the class loader that loaded the class and says the container should
 * load it instead. Because the constructor throws, no instance can be built normally, so before
 * and invoke run only on an instance obtained some other way.
 */
package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 默认ApiInvoker实现
 *
 */
public class DefaultApiInvoke implements ApiInvoker {

    /**
     * Throws on every call, so any subclass constructor that calls it fails as well.
     */
    public DefaultApiInvoke() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.DefaultApiInvoke "
                + "was loaded by " + DefaultApiInvoke.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    @Override
    public boolean before(ApiContext context) {
        // Builds the same message as the constructor and never returns a boolean.
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.DefaultApiInvoke "
                + "was loaded by " + DefaultApiInvoke.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    @Override
    public boolean invoke(ApiContext context) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.DefaultApiInvoke "
                + "was loaded by " + DefaultApiInvoke.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }
    
}
