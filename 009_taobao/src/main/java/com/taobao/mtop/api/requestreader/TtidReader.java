/*
 * Implements RequestReader and exposes one public constant, while the constructor and every method
 * throw an unchecked RuntimeException instead of reading the request. Because the constructor
 * cannot complete, the instance methods are never reached through this constructor, but the
 * constant stays readable without creating an instance. Each message names the class and the
 * loader that getClassLoader returns.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的ttid属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class TtidReader implements RequestReader {
	/**
	 * As a static final String set from a literal, this is a compile-time constant that other
	 * classes copy in when they are compiled, so changing it needs those classes recompiled to
	 * take effect; reading it does not create an instance.
	 */
	public static final String DEFAULT_TTID = "";

	/**
	 * The only statement throws, so the reader fails where it is created.
	 */
	public TtidReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.TtidReader was loaded by ").append(TtidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The request is not read; null input gets this exception, not a NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.TtidReader was loaded by ").append(TtidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * No Class is returned before the throw.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.TtidReader was loaded by ").append(TtidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * cl is ignored and no field changes.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.TtidReader was loaded by ").append(TtidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
