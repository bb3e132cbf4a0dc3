/*
 * Another direct subclass of ApiRequestChainException. It keeps no state of its own, and all four
 * constructors defer to the matching parent constructor.
 */
package com.taobao.mtop.framework.chain.exception;

/**
 * 请求链处理过程跳转异常
 * 
 */
public class RequestHandlerJumpException extends ApiRequestChainException {

	public RequestHandlerJumpException() {
		super();
	}

	public RequestHandlerJumpException(String message) {
		super(message);
	}

	public RequestHandlerJumpException(String message, Throwable cause) {
		super(message, cause);
	}

	public RequestHandlerJumpException(Throwable cause) {
		super(cause);
	}

}
