package com.taobao.mtop.commons.biz.api.controller.builder;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ApiController的工厂类
 */
public class ApiControllerFactory {

    private static final ApiControllerFactory INSTANCE = new ApiControllerFactory();

    private final Map<ApiMapping.MappingType, ApiControllerBuilder> builders = new ConcurrentHashMap<ApiMapping.MappingType, ApiControllerBuilder>();
    
    public static ApiControllerFactory getInstance () {
        return INSTANCE;
    }
    
    public boolean registerApiControllerBuilder (ApiMapping.MappingType mappingType, ApiControllerBuilder builder) {
        return builders.put(mappingType, builder) == null;
    }

    public ApiController getApiController (ApiComponent apiComponent) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory was loaded by " + ApiControllerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
