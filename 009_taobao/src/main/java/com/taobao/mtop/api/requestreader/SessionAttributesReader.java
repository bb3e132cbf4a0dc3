/*
 * Implements RequestReader, but its constructor and every method throw an unchecked
 * RuntimeException, so no attribute is read from a request. The message appends getClassLoader to
 * the class name; if the class came from the bootstrap loader that call returns null and the
 * message shows null. Since the constructor already throws, code that builds this reader fails at
 * setup time, before any request reaches getValue.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取session的attribute<br>
 * 
 * Input: 请求对象 <br>
 * <br>
 * 
 */
public class SessionAttributesReader implements RequestReader {

	/**
	 * No fields exist to set up; the only statement throws, so callers never receive an instance.
	 */
	public SessionAttributesReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionAttributesReader was loaded by ").append(SessionAttributesReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The body ends in the throw, so there is no type for a caller to check.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionAttributesReader was loaded by ").append(SessionAttributesReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * cl is dropped unread, and no later call could return it.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionAttributesReader was loaded by ").append(SessionAttributesReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}


	/**
	 * The request is not read, so a null request ends in this exception and not in a
	 * NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionAttributesReader was loaded by ").append(SessionAttributesReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
