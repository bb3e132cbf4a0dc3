package com.taobao.mtop.commons.biz.api.controller;

/**
 * Api调用入口管理类
 */
public final class ApiInvokerManager {

	/**
	 * The singleton accessor always throws, so no instance is ever obtained and register or
	 * getApiInvoker cannot be reached through it.
	 */
	public static ApiInvokerManager getInstance() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager was loaded by " + ApiInvokerManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
	
	/**
	 * This throws before registering anything, so a null or duplicate invoker gets the same
	 * exception.
	 */
	public void register(ApiInvoker apiInvoker){
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager was loaded by " + ApiInvokerManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
	
	public ApiInvoker getApiInvoker() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager was loaded by " + ApiInvokerManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
