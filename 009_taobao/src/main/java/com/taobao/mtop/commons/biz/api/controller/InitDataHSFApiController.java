/*
 * A subclass of HSFApiController whose two constructors, one with and one without an ApiComponent,
 * both throw a RuntimeException naming the loading class loader. As a result it can never be
 * instantiated.
 */
package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 类描述:初始化数据接口控制器
 *
 */
public class InitDataHSFApiController extends HSFApiController {

    public InitDataHSFApiController() {
        // The HSFApiController constructor runs first; the throw below then discards the object
        // before any field is set.
        super();
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.InitDataHSFApiController "
                + "was loaded by " + InitDataHSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Behaves like the no-argument constructor and throws the same message whatever apiComponent
     * is passed.
     */
    public InitDataHSFApiController(ApiComponent apiComponent) {
        super();
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.InitDataHSFApiController "
                + "was loaded by " + InitDataHSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

}
