/*
 * Unchecked like its parent ApiRequestChainException and caught by any handler for it. Its
 * constructors only forward the message, the cause or both, and it adds nothing.
 */
package com.taobao.mtop.framework.chain.exception;

/**
 * 根据标识，无法找到对应的请求触发器
 * 
 */
public class RequestHandlerNotDefinedException extends ApiRequestChainException {

	public RequestHandlerNotDefinedException() {
		super();
	}

	public RequestHandlerNotDefinedException(String message) {
		super(message);
	}

	public RequestHandlerNotDefinedException(String message, Throwable cause) {
		super(message, cause);
	}

	public RequestHandlerNotDefinedException(Throwable cause) {
		super(cause);
	}

}
