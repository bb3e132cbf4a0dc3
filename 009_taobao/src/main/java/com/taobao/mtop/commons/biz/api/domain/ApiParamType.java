/*
 * Declares an enum with no constants, so no ApiParamType value exists and its instance methods
 * have no instance to run on. Each of those methods would throw a RuntimeException naming the
 * class loader.
 */
package com.taobao.mtop.commons.biz.api.domain;

public enum ApiParamType {
	/**
	 * The lone semicolon ends an empty constant list, which Java requires before a constructor or
	 * methods can follow.
	 */
	;

	ApiParamType() {
	}

	public String getValue() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParamType was loaded by " + ApiParamType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setPType(String value) {
		throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParamType was loaded by " + ApiParamType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

	}

	public Class getPTypeClass() {
		throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiParamType was loaded by " + ApiParamType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

    
}
