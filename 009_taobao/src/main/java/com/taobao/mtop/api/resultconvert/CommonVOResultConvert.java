/*
 * Implements MethodResultConvert and adds a public getRetMsg(Object), which the interface does not
 * declare. Every constructor and method throws a RuntimeException that names the class and its
 * class loader. So no instance can be created, and neither conversion nor message lookup returns a
 * value.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class CommonVOResultConvert  implements MethodResultConvert{

	/**
	 * Fails on every construction, so getRetMsg and doConvert cannot be called on an instance of
	 * this class.
	 */
	public CommonVOResultConvert() {
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.CommonVOResultConvert" + " was loaded by "
			+ CommonVOResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}

	@Override
	public void doConvert(MessageResponse response, ServerApiResponse serverApiResponse, Object retObj,
			MessageRequest request, ApiComponent apiComponent) {
		// Throws unconditionally; retObj and the other arguments are never read.
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.CommonVOResultConvert" + " was loaded by "
			+ CommonVOResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}
	
	/**
	 * This extra method has no counterpart in MethodResultConvert, so callers need the concrete
	 * type to reach it. It never returns a String, because it always throws.
	 */
	public String getRetMsg(Object retObj){
		throw new RuntimeException("com.taobao.mtop.api.resultconvert.CommonVOResultConvert" + " was loaded by "
			+ CommonVOResultConvert.class.getClassLoader()
			+ ", it should be loaded by Pandora Container. "
			+ "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
			+ " for the solution.");
	}
}
