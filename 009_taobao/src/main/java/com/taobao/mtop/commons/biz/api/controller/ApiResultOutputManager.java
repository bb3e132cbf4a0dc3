package com.taobao.mtop.commons.biz.api.controller;

/**
 * Api结果转换管理类
 */
public class ApiResultOutputManager {

	/**
	 * getInstance always throws. The class is not final and its implicit constructor does not
	 * throw, so a subclass can be created, but register and getApiResultOutput still throw on it.
	 */
	public static ApiResultOutputManager getInstance() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager was loaded by " + ApiResultOutputManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
	
	/**
	 * A null or repeated converter meets the same exception, and nothing is registered.
	 */
	public void register(ApiResultOutput apiResultOutput) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager was loaded by " + ApiResultOutputManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 返回结果转换器
     */
    public ApiResultOutput getApiResultOutput() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager was loaded by " + ApiResultOutputManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
