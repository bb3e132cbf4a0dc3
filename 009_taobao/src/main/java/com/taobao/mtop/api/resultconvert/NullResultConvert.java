/*
 * Implements MethodResultConvert, but the constructor and doConvert both throw a RuntimeException
 * on every call. The message names this class and the class loader that loaded it, and says it
 * must be loaded by the Pandora container. So no instance can be created and nothing is converted.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class NullResultConvert implements MethodResultConvert{

	/**
	 * Fails on every construction, so doConvert cannot be reached on an object of this class.
	 */
	public NullResultConvert() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.NullResultConvert" + " was loaded by "
			+ NullResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Throws the same message, whatever response objects and return data are passed.
	 */
	@Override
	public void doConvert(MessageResponse response, 
			ServerApiResponse serverApiResponse, Object returnObjData,
			MessageRequest request, ApiComponent apiComponent) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.NullResultConvert" + " was loaded by "
			+ NullResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

}
