package com.taobao.mtop.framework.chain.exception;

/**
 * 根据标识，无法找到对应的请求链
 * 
 */
public class RequestChainNotDefinedException extends ApiRequestChainException {

	/**
	 * super() runs ApiRequestChainException's no-arg constructor, which throws first. Callers
	 * therefore see a message naming ApiRequestChainException, not this class.
	 */
	public RequestChainNotDefinedException() {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException was loaded by ")
				.append(RequestChainNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * Same order applies: the parent's no-arg constructor throws before message is used.
	 */
	public RequestChainNotDefinedException(String message) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException was loaded by ")
				.append(RequestChainNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * message and cause never reach the parent, because the parent's no-arg constructor throws
	 * first.
	 */
	public RequestChainNotDefinedException(String message, Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException was loaded by ")
				.append(RequestChainNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * cause is dropped, since the parent constructor fails before this body runs.
	 */
	public RequestChainNotDefinedException(Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException was loaded by ")
				.append(RequestChainNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

}
