/*
 * Implements RequestReader with a no-argument constructor and the three interface methods, each of
 * which throws an unchecked RuntimeException instead of returning or storing anything. Callers are
 * not forced to catch it, so it propagates out of whatever code creates or calls the reader. The
 * message joins the class name with the loader that defined it, making clear which loader picked
 * up this class.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的SessionType属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class SessionTypeReader implements RequestReader {

	/**
	 * The constructor cannot finish, so any code creating this reader gets the exception at
	 * creation time.
	 */
	public SessionTypeReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionTypeReader was loaded by ").append(SessionTypeReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The throw comes before any return, so no type is handed back.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionTypeReader was loaded by ").append(SessionTypeReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Nothing is recorded: cl is not read before the exception leaves the method.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionTypeReader was loaded by ").append(SessionTypeReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The MessageRequest is untouched, and null input fails the same way as any other input.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionTypeReader was loaded by ").append(SessionTypeReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
