/*
 * Implements RequestReader, yet its constructor and every method throw an unchecked
 * RuntimeException, so no value is taken from a MessageRequest. Because construction fails, the
 * exception surfaces at the point where the reader is built, not when a request is processed. The
 * message appends the result of getClassLoader to the class name, so a bootstrap-loaded class,
 * whose loader is null, is reported with the text null.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的smResult属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class SmResultReader implements RequestReader {

	/**
	 * The only statement throws, so callers never get a usable instance from this constructor.
	 */
	public SmResultReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SmResultReader was loaded by ").append(SmResultReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Ends in the exception; no type value exists to return.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SmResultReader was loaded by ").append(SmResultReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * cl is not checked or stored, so a later getType could not return it.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SmResultReader was loaded by ").append(SmResultReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}


	/**
	 * No part of the request is read, so null input gives this exception and not a
	 * NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SmResultReader was loaded by ").append(SmResultReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
