package com.taobao.mtop.framework.chain.exception;

/**
 * 请求链异常体系顶级类（占位类，直接加载时构造即抛出异常）.
 * 
 */
public class ApiRequestChainException extends RuntimeException {

	/**
	 * Java requires super() first, so the RuntimeException base is built and then abandoned by the
	 * throw. No ApiRequestChainException instance ever reaches a caller.
	 */
	public ApiRequestChainException() {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.ApiRequestChainException was loaded by ")
				.append(ApiRequestChainException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * message is ignored; the thrown RuntimeException carries only the loader text.
	 */
	public ApiRequestChainException(String message) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.ApiRequestChainException was loaded by ")
				.append(ApiRequestChainException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * Neither message nor cause is kept, so the original cause is missing from the thrown
	 * exception's chain.
	 */
	public ApiRequestChainException(String message, Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.ApiRequestChainException was loaded by ")
				.append(ApiRequestChainException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * cause is dropped, so stack traces show only the loader message.
	 */
	public ApiRequestChainException(Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.ApiRequestChainException was loaded by ")
				.append(ApiRequestChainException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

}
