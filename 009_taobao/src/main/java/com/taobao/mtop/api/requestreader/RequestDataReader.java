/*
 * Implements RequestReader with a two-argument constructor and one shared static field, but the
 * constructor and every method throw a RuntimeException before doing any work. Because the
 * constructor cannot complete, no instance exists to call getValue, getType or setType on. The
 * exception message names the class and its defining loader, which lets a caller see which loader
 * picked up this class.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的value属性<br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class RequestDataReader implements RequestReader {
	
	/**
	 * The field is public, static and not final, so it starts as null, is shared by the whole
	 * class rather than by each reader, and can be reassigned by any code. A change made by one
	 * caller is seen by all others.
	 */
	public static Object DEFAULT_DATA_VALUE;
	
	/**
	 * Neither propName nor defaultDataValue is checked, stored or copied into the static field;
	 * the constructor throws first.
	 */
	public RequestDataReader(String propName,Object defaultDataValue){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestDataReader was loaded by ").append(RequestDataReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * The throw happens before the request is looked at, so null input gets this exception too,
	 * not a NullPointerException.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestDataReader was loaded by ").append(RequestDataReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}


	/**
	 * No return value is produced; callers get the unchecked exception.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestDataReader was loaded by ").append(RequestDataReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	
	/**
	 * The given Class is not kept anywhere before the exception is raised.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.RequestDataReader was loaded by ").append(RequestDataReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
