/*
 * Declares a RequestReader whose constructor and all three interface methods throw a
 * RuntimeException, so no value is ever taken from a MessageRequest. Because the StringBuilder
 * appends the result of getClassLoader, the message shows which loader defined the class. If that
 * loader is the bootstrap loader, getClassLoader returns null and append writes the text null in
 * its place.
 */
package com.taobao.mtop.api.requestreader;

import com.taobao.mtop.api.domain.MessageRequest;

/**
 * 用于读取Message中的proxyIp属性 <br>
 * 
 * Input: 请求对象<br>
 * <br>
 * 
 */
public class ProxyIpReader implements RequestReader {

	/**
	 * Creating a reader fails at once, so any code that builds one gets the exception where the
	 * reader is set up.
	 */
	public ProxyIpReader() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.ProxyIpReader was loaded by ").append(ProxyIpReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The MessageRequest is not read, so a null request gives the same exception as any other
	 * request.
	 */
	public Object getValue(MessageRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.ProxyIpReader was loaded by ").append(ProxyIpReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The method completes only by throwing and never hands back a type.
	 */
	public Class getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.ProxyIpReader was loaded by ").append(ProxyIpReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * The argument is ignored, and no state changes before the throw.
	 */
	public void setType(Class cl) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.requestreader.ProxyIpReader was loaded by ").append(ProxyIpReader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

}
