/*
 * Declares a check over request data, a map of string keys to values, whose outcome comes back as
 * a Boolean CommonResult.
 */
package com.taobao.mtop.commons.biz.api.paramvalidator;

import com.taobao.mtop.commons.biz.result.CommonResult;

import java.util.Map;

public interface RequestParamValidator {
	
	/**
	 * 检测数据类型是否匹配
	 * @param apiRequestData	apiKey:ApiRequest Map
	 * @return
	 */
	CommonResult<Boolean> validate(Map<String, String> apiRequestData);
}
