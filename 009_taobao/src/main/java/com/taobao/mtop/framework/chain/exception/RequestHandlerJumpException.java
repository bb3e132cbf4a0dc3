package com.taobao.mtop.framework.chain.exception;

/**
 * 请求链处理过程跳转异常
 * 
 */
public class RequestHandlerJumpException extends ApiRequestChainException {

	/**
	 * Catching RequestHandlerJumpException cannot intercept this failure. The parent constructor
	 * throws a plain RuntimeException before this type is complete.
	 */
	public RequestHandlerJumpException() {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerJumpException was loaded by ")
				.append(RequestHandlerJumpException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * The message argument is never passed up; the loader text from ApiRequestChainException is
	 * what surfaces.
	 */
	public RequestHandlerJumpException(String message) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerJumpException was loaded by ")
				.append(RequestHandlerJumpException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * cause is not attached anywhere, so it will not appear in the resulting stack trace.
	 */
	public RequestHandlerJumpException(String message, Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerJumpException was loaded by ")
				.append(RequestHandlerJumpException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * Fails in the super() call before cause is looked at.
	 */
	public RequestHandlerJumpException(Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerJumpException was loaded by ")
				.append(RequestHandlerJumpException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

}
