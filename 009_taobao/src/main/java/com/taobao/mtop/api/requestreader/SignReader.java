/*
 * Implements RequestReader with a no-argument constructor and the three interface methods, each of
 * which throws an unchecked RuntimeException in place of returning or storing a value. Since the
 * constructor throws, the failure appears where the reader is created, and callers need no throws
 * clause to let it propagate. The message lists the class name and the loader that defined it,
 * which tells which loader picked up this class.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的sign属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class SignReader implements RequestReader {

	/**
	 * No fields are set up; the throw ends construction, so no instance is returned.
	 */
	public SignReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SignReader was loaded by ").append(SignReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}


	/**
	 * The MessageRequest is not inspected; a null request also gets this exception, not a
	 * NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SignReader was loaded by ").append(SignReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The throw precedes any return, so callers get no Class.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SignReader was loaded by ").append(SignReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The passed type is dropped unread.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.SignReader was loaded by ").append(SignReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
