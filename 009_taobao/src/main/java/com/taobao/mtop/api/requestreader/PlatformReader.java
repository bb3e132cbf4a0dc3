/*
 * Implements RequestReader, but the constructor and every method throw an unchecked
 * RuntimeException instead of reading anything from the request. Because construction already
 * fails, the error shows up where a reader is created, not later when one is used. The message is
 * built from the fully qualified class name, then the loader that getClassLoader returns, then
 * text saying the class should be loaded by the container that the message names.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的platform字段<br>
 * 
 * Input: 请求对象 <br>
 * <br>
 * 
 */
public class PlatformReader implements RequestReader {

	/**
	 * Every call ends in the exception, so this constructor cannot produce an instance, and a
	 * caller has no object to fall back on.
	 */
	public PlatformReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.PlatformReader was loaded by ").append(PlatformReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The request argument is never touched, so passing null still yields this RuntimeException
	 * and not a NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.PlatformReader was loaded by ").append(PlatformReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * No Class value is returned, because the throw comes before any return.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.PlatformReader was loaded by ").append(PlatformReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * cl is neither checked nor stored, so nothing set here could be seen by getType.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.PlatformReader was loaded by ").append(PlatformReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
