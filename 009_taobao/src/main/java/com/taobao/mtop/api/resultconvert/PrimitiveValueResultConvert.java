/*
 * Implements MethodResultConvert and publishes the key name "result". The constructor and
 * doConvert always throw a RuntimeException that names the class and its class loader.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class PrimitiveValueResultConvert implements MethodResultConvert {

	/**
	 * A compile-time String constant, so Java inlines it into callers. Reading it needs no
	 * instance and does not hit the throwing constructor.
	 */
	public static final String MTOP_API_PRIMITIVE_RESULT_KEY = "result";

	/**
	 * Every construction fails here, which leaves the constant above as the only usable member.
	 */
	public PrimitiveValueResultConvert() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.PrimitiveValueResultConvert" + " was loaded by "
			+ PrimitiveValueResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Throws unconditionally; retObj is never placed under the result key or anywhere else.
	 */
	@Override
	public void doConvert(MessageResponse response, ServerApiResponse serverApiResponse, Object retObj, MessageRequest request, ApiComponent apiComponent) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.PrimitiveValueResultConvert" + " was loaded by "
			+ PrimitiveValueResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

}
