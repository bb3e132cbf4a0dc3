/*
 * Unchecked root of the request-chain exceptions. Its four constructors pass the message and cause
 * straight to RuntimeException, so callers need not declare it.
 */
package com.taobao.mtop.framework.chain.exception;

/**
 * 请求链异常体系顶级类.
 * 
 */
public class ApiRequestChainException extends RuntimeException {

	public ApiRequestChainException() {
		super();
	}

	public ApiRequestChainException(String message) {
		super(message);
	}

	public ApiRequestChainException(String message, Throwable cause) {
		super(message, cause);
	}

	public ApiRequestChainException(Throwable cause) {
		super(cause);
	}

}
