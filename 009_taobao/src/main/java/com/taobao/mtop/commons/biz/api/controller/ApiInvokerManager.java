/*
 * Holds one process-wide ApiInvoker in the eager singleton's volatile field; register replaces it,
 * and getApiInvoker returns null until register runs.
 */
package com.taobao.mtop.commons.biz.api.controller;

/**
 * Api调用入口管理类
 */
public final class ApiInvokerManager {

	private static final ApiInvokerManager INSTANCE = new ApiInvokerManager();

	private volatile ApiInvoker apiInvoker;

	public static ApiInvokerManager getInstance() {
		return INSTANCE;
	}
	
	public void register(ApiInvoker apiInvoker){
		this.apiInvoker = apiInvoker;
	}
	
	public ApiInvoker getApiInvoker() {
		return apiInvoker;
	}
}
