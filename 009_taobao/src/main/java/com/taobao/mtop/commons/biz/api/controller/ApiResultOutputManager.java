/*
 * Keeps one shared ApiResultOutput in a volatile field of the eagerly created singleton, so any
 * thread's later getApiResultOutput sees what register wrote; it is null before registration.
 */
package com.taobao.mtop.commons.biz.api.controller;

/**
 * Api结果转换管理类
 */
public class ApiResultOutputManager {

	private static final ApiResultOutputManager INSTANCE = new ApiResultOutputManager();

	private volatile ApiResultOutput apiResultOutput;

	public static ApiResultOutputManager getInstance() {
		return INSTANCE;
	}
	
	public void register(ApiResultOutput apiResultOutput) {
		this.apiResultOutput = apiResultOutput;
	}

    /**
     * 返回结果转换器
     */
    public ApiResultOutput getApiResultOutput() {
        return apiResultOutput;
    }
}
