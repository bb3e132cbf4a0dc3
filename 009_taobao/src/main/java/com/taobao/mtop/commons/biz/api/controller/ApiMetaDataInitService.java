/*
 * Declares a build factory and an init step for API metadata from an ApiComponent and an
 * ApiController. Both always throw a RuntimeException whose message names the class loader that
 * loaded this class, so neither ever returns normally.
 */
package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * MTOP API元数据初始化服务
 */
public final class ApiMetaDataInitService {

    public static final String EXP_SPLITTER = "=";

    public static ApiMetaDataInitService build(ApiComponent apiComponent, ApiController apiController) {
        // Thrown before either argument is read, so null arguments give the same exception.
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiMetaDataInitService was loaded by " + ApiMetaDataInitService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 初始化API Meta 信息
     */
    public void init() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiMetaDataInitService was loaded by " + ApiMetaDataInitService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
