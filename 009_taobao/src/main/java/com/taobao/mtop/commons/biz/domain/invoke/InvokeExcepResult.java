package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

/**
 * Every member throws a RuntimeException naming the loader. The constructor never completes, so
 * this class works only as a compile-time type implementing InnerInvokeResult.
 */
public class InvokeExcepResult  implements InnerInvokeResult {

	public String getRet() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult was loaded by " + InvokeExcepResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public boolean isSuccess() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult was loaded by " + InvokeExcepResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * InvokeExceptEnum declares no constants here, so null is the only value a caller compiled
	 * against it can pass as the first argument.
	 */
	public InvokeExcepResult(InvokeExceptEnum invokeExceptEnum, EntranceType entranceType) {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult was loaded by " + InvokeExcepResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public String getOutput() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult was loaded by " + InvokeExcepResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
