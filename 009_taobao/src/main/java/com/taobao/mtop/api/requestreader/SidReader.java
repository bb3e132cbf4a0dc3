/*
 * Implements RequestReader, but its constructor and every method throw an unchecked
 * RuntimeException, so no value is taken from a request. Because the constructor throws first, the
 * error shows where the reader is built. The message joins the class name with the result of
 * getClassLoader; a null loader, as returned for the bootstrap loader, is written as the text null
 * by StringBuilder.append.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的sid属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class SidReader implements RequestReader {

	/**
	 * Construction always ends in the exception, so no instance is returned to the caller.
	 */
	public SidReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SidReader was loaded by ").append(SidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The request is never read, so null input fails the same way as any other.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SidReader was loaded by ").append(SidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * No type value is produced before the throw.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SidReader was loaded by ").append(SidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * cl is ignored and nothing is stored.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SidReader was loaded by ").append(SidReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
