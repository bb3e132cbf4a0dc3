/*
 * Implements MethodResultConvert, but both members throw a RuntimeException unconditionally, so no
 * instance exists and nothing is converted. The message names the class and the class loader that
 * loaded it, and says the class has to come from the Pandora container.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class ExceptionResultConvert implements MethodResultConvert {

	/**
	 * Any construction fails here, including through a subclass, since the superclass constructor
	 * runs first.
	 */
	public ExceptionResultConvert() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.ExceptionResultConvert" + " was loaded by "
			+ ExceptionResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Throws the same message, ignoring its arguments.
	 */
	@Override
	public void doConvert(MessageResponse response, ServerApiResponse serverResponse, Object returnObj, MessageRequest request, ApiComponent apiComponent) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.ExceptionResultConvert" + " was loaded by "
			+ ExceptionResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

}
