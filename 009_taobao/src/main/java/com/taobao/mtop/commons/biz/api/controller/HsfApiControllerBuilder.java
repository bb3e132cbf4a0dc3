package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerBuilder;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

/**
 * hsf api controller的builder类
 *
 */
public class HsfApiControllerBuilder implements ApiControllerBuilder {

    /**
     * Construction always throws, so no builder instance exists. None of the methods below can be
     * reached through a live object.
     */
    public HsfApiControllerBuilder() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HsfApiControllerBuilder "
                + "was loaded by " + HsfApiControllerBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    @Override
    public ApiController getApiController() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HsfApiControllerBuilder "
                + "was loaded by " + HsfApiControllerBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * This overload takes the narrower HSFApiController type. Java picks it over the interface
     * method only when the argument's static type is HSFApiController. Both versions throw, so the
     * choice does not change the outcome.
     */
    public void initControllerMetaData(HSFApiController controller, ApiMapping apiMapping) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HsfApiControllerBuilder "
                + "was loaded by " + HsfApiControllerBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }
    
    /**
     * Implements the interface method and always throws, whatever controller or mapping is passed,
     * including null.
     */
    @Override
    public void initControllerMetaData(ApiController controller, ApiMapping apiMapping) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HsfApiControllerBuilder "
                + "was loaded by " + HsfApiControllerBuilder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

}
