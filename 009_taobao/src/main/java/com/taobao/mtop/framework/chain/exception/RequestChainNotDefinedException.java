/*
 * Extends ApiRequestChainException, so a handler catching the parent also catches this. It adds no
 * fields, and its constructors forward the message and cause unchanged.
 */
package com.taobao.mtop.framework.chain.exception;

/**
 * 根据标识，无法找到对应的请求链
 * 
 */
public class RequestChainNotDefinedException extends ApiRequestChainException {

	public RequestChainNotDefinedException() {
		super();
	}

	public RequestChainNotDefinedException(String message) {
		super(message);
	}

	public RequestChainNotDefinedException(String message, Throwable cause) {
		super(message, cause);
	}

	public RequestChainNotDefinedException(Throwable cause) {
		super(cause);
	}

}
