package com.taobao.mtop.commons.biz.api.controller.builder;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

/**
 * ApiController的工厂类
 */
public class ApiControllerFactory {
    
    /**
     * Every call throws, so this copy never hands out an instance. The message names the class
     * loader that loaded this class, to show which copy was picked up.
     */
    public static ApiControllerFactory getInstance () {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory was loaded by " + ApiControllerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Throws before anything is registered, so the boolean result is never produced here.
     */
    public boolean registerApiControllerBuilder (ApiMapping.MappingType mappingType, ApiControllerBuilder builder) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory was loaded by " + ApiControllerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiController getApiController (ApiComponent apiComponent) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory was loaded by " + ApiControllerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
