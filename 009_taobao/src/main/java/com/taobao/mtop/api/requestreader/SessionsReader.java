/*
 * Implements RequestReader with a constructor that takes a property name, but the constructor and
 * every method throw an unchecked RuntimeException before doing any work. Because construction
 * cannot complete, no instance ever holds the name or reads a value from a request. The message
 * names this class and appends the loader that getClassLoader returns, so the error shows which
 * loader defined it.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取session中用户存储的属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class SessionsReader implements RequestReader {

	/**
	 * propName is not stored or checked, so null, empty or repeated names all end in the same
	 * exception.
	 */
	public SessionsReader(String propName) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionsReader was loaded by ").append(SessionsReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Returns nothing; the only statement throws.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionsReader was loaded by ").append(SessionsReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The passed Class is dropped, and no state changes before the throw.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionsReader was loaded by ").append(SessionsReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}


	/**
	 * The request is not read, so a null argument gives this RuntimeException rather than a
	 * NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SessionsReader was loaded by ").append(SessionsReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
