/*
 * Implements MethodResultConvert with a constructor and a doConvert that both unconditionally
 * throw a RuntimeException. The message names this class, reports the class loader that loaded it,
 * and states that the class must come from the Pandora container.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class CommonResultConvert implements MethodResultConvert{
	/**
	 * Throws before anything else runs, so no CommonResultConvert object can exist under the
	 * current class loader.
	 */
	public CommonResultConvert() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.CommonResultConvert" + " was loaded by "
			+ CommonResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	/**
	 * Throws the same message if reached, ignoring all five arguments.
	 */
	@Override
	public void doConvert(MessageResponse response, ServerApiResponse serverResponse, Object returnObjData, 
			MessageRequest request, ApiComponent apiComponent) {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.CommonResultConvert" + " was loaded by "
			+ CommonResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}
}
