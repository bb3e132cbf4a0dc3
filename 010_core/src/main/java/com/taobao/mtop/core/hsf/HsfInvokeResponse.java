/*
 * Carries the result of one HSF call together with a timeout flag; the single-argument constructor
 * leaves that flag false.
 */
package com.taobao.mtop.core.hsf;

/**
 * Hsf调用响应数据
 * 
 */
public class HsfInvokeResponse {

	private boolean timeOut = false;
	private Object invokerResult;

	public HsfInvokeResponse(Object invokerResult){
		this.invokerResult = invokerResult;
	}
	
	public HsfInvokeResponse(boolean timeOut, Object invokerResult) {
		this.timeOut = timeOut;
		this.invokerResult = invokerResult;
	}

	public boolean isTimeOut() {
		return timeOut;
	}

	public Object getInvokerResult() {
		return invokerResult;
	}
}
