/*
 * Opens an EagleEye trace for an HTTP request handled through HSF and closes it with a status
 * code. Opening builds the trace request from the MtopRequest's URL, query, headers and
 * parameters, and saves the resulting RPC context in the HSF request context under a fixed key.
 * The map overload of endTrace first restores a context saved under that key when the current
 * thread has none.
 */
package com.taobao.mtop.core.hsf;

import com.alibaba.apm.common.wrapper.EagleEyeHttpRequest;
import com.alibaba.apm.common.wrapper.EagleEyeHttpResponse;
import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.EagleEyeRequestTracer;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

import java.util.Map;

public class EagleEyeInit {
	private static final String EAGLEEYE_INNER_CONTEXT_KEY = "EAGLE_EYE_INNER_CONTEXT";
	
	@SuppressWarnings("unchecked")
	public static void initAndStartTrance(MtopRequest mtopRequest, HSFHttpRequest hsfHttpRequest){
		EagleEyeHttpRequest eagleEyeHttpRequest = new EagleEyeHttpRequest(null, mtopRequest.getRequestURL(),
				mtopRequest.getQueryString(), mtopRequest.getUnmodifiableHeaders(), mtopRequest.getUnmodifiableParmeters());
		
		EagleEyeRequestTracer.startTrace(eagleEyeHttpRequest);
		
		hsfHttpRequest.context().put(EAGLEEYE_INNER_CONTEXT_KEY, EagleEye.getRpcContext());
	}
	
	public static void endTrace(String statusCode){
		// With no current RPC context there is nothing to close, so the method returns quietly.
		if(EagleEye.getRpcContext() == null){
			return;
		}
		EagleEyeHttpResponse eagleEyeHttpResponse = new EagleEyeHttpResponse(statusCode);
		EagleEyeRequestTracer.endTrace(eagleEyeHttpResponse);
	}
	
	public static void endTrace(Map<String, Object> apiContext,String statusCode){
		recoverEagleEyeContext(apiContext);
		endTrace(statusCode);
	}
	
	@SuppressWarnings("unchecked")
	public static void recoverEagleEyeContext(Map<String, Object> apiContext){
		if(EagleEye.getRpcContext() == null){
			EagleEye.setRpcContext(apiContext.get(EAGLEEYE_INNER_CONTEXT_KEY));
		}
	}
}
