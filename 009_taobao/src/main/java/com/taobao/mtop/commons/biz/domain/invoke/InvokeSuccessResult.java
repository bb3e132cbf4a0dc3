package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.api.domain.MessageResponse;

/**
 * Like its siblings, every constructor and method throws a RuntimeException naming the loader.
 * getMessageResponse therefore never hands back the response given to the constructor.
 */
public class InvokeSuccessResult implements InnerInvokeResult {

	/**
	 * Construction always fails, whatever MessageResponse is passed, including null.
	 */
	public InvokeSuccessResult(MessageResponse messageResponse) {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult was loaded by " + InvokeSuccessResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public MessageResponse getMessageResponse() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult was loaded by " + InvokeSuccessResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public String getRet() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult was loaded by " + InvokeSuccessResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public boolean isSuccess() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult was loaded by " + InvokeSuccessResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public String getOutput() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult was loaded by " + InvokeSuccessResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
