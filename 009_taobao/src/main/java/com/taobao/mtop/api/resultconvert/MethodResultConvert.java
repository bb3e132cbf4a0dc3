/*
 * Declares the one conversion hook, doConvert. It receives the response, the server response, the
 * invoked method's return value, the request and the ApiComponent, and every Convert class in this
 * package implements it.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;

public interface MethodResultConvert {
	
	/**
	 * A raw Map constant whose value is null, so any code that uses it as an empty result passes
	 * null, not an empty map.
	 */
	public static final Map EMPTY_DATA = null;

	/**
	 * 对返回的结果值进行转换
	 */
	public void doConvert(MessageResponse response, ServerApiResponse serverApiResponse, Object returnObjData,
			MessageRequest request, ApiComponent apiComponent);
}
