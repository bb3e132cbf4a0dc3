package com.taobao.mtop.framework.chain.exception;

/**
 * 根据标识，无法找到对应的请求触发器
 * 
 */
public class RequestHandlerNotDefinedException extends ApiRequestChainException {

	/**
	 * The no-arg super() call throws inside ApiRequestChainException, so the reported class name
	 * is the parent's, not RequestHandlerNotDefinedException.
	 */
	public RequestHandlerNotDefinedException() {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerNotDefinedException was loaded by ")
				.append(RequestHandlerNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * message is discarded, and construction ends in the parent's throw.
	 */
	public RequestHandlerNotDefinedException(String message) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerNotDefinedException was loaded by ")
				.append(RequestHandlerNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * Neither argument survives. A catch of ApiRequestChainException or of this type will not see
	 * the RuntimeException raised here.
	 */
	public RequestHandlerNotDefinedException(String message, Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerNotDefinedException was loaded by ")
				.append(RequestHandlerNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * A cause-only call has the same outcome, and the cause is lost.
	 */
	public RequestHandlerNotDefinedException(Throwable cause) {
		super();
		throw new RuntimeException(new StringBuilder().append(
				"com.taobao.mtop.framework.chain.exception.RequestHandlerNotDefinedException was loaded by ")
				.append(RequestHandlerNotDefinedException.class.getClassLoader())
				.append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

}
