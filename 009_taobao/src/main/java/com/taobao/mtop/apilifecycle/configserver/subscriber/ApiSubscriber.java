/*
 * Exposes a config data id constant and two static host fields, while both constructors and init()
 * throw a RuntimeException that names the class and its class loader and asks for loading by
 * Pandora Container.
 */
package com.taobao.mtop.apilifecycle.configserver.subscriber;

import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;

public class ApiSubscriber {
	public ApiSubscriber() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiSubscriber was loaded by "
				+ ApiSubscriber.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public ApiSubscriber(ApiComponentReaderAdapter apiComponentReaderAdapter) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiSubscriber was loaded by "
				+ ApiSubscriber.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void init() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiSubscriber was loaded by "
				+ ApiSubscriber.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A compile-time constant, so other classes that read ApiSubscriber.DATA_ID get the string
	 * inlined and do not trigger this class's initialization.
	 */
	public static final String DATA_ID = "com.taobao.mtop.api.publish_mtop_new";
	/**
	 * Non-final statics start as null and can be read or assigned without constructing the class,
	 * so they keep working even though the constructors throw.
	 */
	public static String HOSTNAME;
	public static String HOSTIP;
}
