/*
 * Routes an ApiContext's inner invocation result to the processor registered for that result's
 * exact class, which then writes it into the context's response. The table is filled once in the
 * static initializer and afterwards only read by fillInApiContext.
 */
package com.taobao.mtop.core.biz.invokeresult;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.invoke.BeforeInvokeResult;
import com.taobao.mtop.commons.biz.domain.invoke.InnerInvokeResult;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeExcepResult;
import com.taobao.mtop.commons.biz.domain.invoke.InvokeSuccessResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务响应对象管理器
 */
public final class InvokeResProcessorManager {
	/**
	 * Lookup compares classes with getClass(), so a subclass of a registered result type finds no
	 * processor and is ignored.
	 */
	public static final Map<Class<?>, InvokeResProcessor> invokeResProcessors = new HashMap<Class<?>, InvokeResProcessor>();
	
	static{
		invokeResProcessors.put(BeforeInvokeResult.class, 		new BeforeInvokeResProcessor());
		invokeResProcessors.put(InvokeExcepResult.class, 		new InvokeExcepResProcessor());
		invokeResProcessors.put(InvokeSuccessResult.class, 		new InvokeSuccessResProcessor());
	}
	
	public static final void fillInApiContext(ApiContext apiContext){
		InnerInvokeResult innverInvokeResult = null;
		// Nothing is done when the invoke result or its inner result is missing; the assignment
		// inside the condition keeps the inner result for the lookup below.
		if (null == apiContext.getInvokeResult() || null == (innverInvokeResult = apiContext.getInvokeResult().getInnverInvokeResult())){
			return;
		}
		InvokeResProcessor invokeResProcessor = invokeResProcessors.get(innverInvokeResult.getClass());
		// A result type with no registered processor leaves the context untouched.
		if (null == invokeResProcessor){
			return;
		}
		invokeResProcessor.fillInApiContext(innverInvokeResult, apiContext);
	}
	
	private InvokeResProcessorManager(){}

}
