/*
 * Performs startup wiring. It registers the post-sync hook and the runtime register/deregister
 * service under the same key "mtop-server", then initializes the HSF response plugin.
 */
package com.taobao.mtop.core.init;

import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.hsf.HsfPluginInit;

public class MtopServerInit {
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	public static void init() {
		//注册API元数据的定制化逻辑接口
		ApiDataInitServiceManager.registerApiDataInitService("mtop-server", new MtopServerApiDataInitAfterService());
		//注册运行时重新注册以及注销API
		ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("mtop-server", new MtopServerApiRuntimeService());
		//注册HSF响应数据Plugin扩展
		HsfPluginInit.init();
		// This line is reached only if none of the three steps above throws.
		LOGGER.warn("====================================MtopServerInit init success==================================");
	}
}
