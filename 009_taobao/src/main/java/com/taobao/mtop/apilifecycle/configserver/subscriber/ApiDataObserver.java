/*
 * Implements SubscriberDataObserver but does no observer work: its constructor and all seven
 * public methods throw a RuntimeException before touching any state, and the class declares no
 * fields. The message names this class and the class loader that loaded it, and says Pandora
 * Container should load it, so the failure surfaces at the first construction attempt.
 */
package com.taobao.mtop.apilifecycle.configserver.subscriber;

import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.mtop.apilifecycle.configserver.confirm.PublishMsgConfirmService;
import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;

import java.util.List;

public class ApiDataObserver implements SubscriberDataObserver {
	/**
	 * Every constructor call throws, including one made implicitly from a subclass constructor, so
	 * no instance exists to call the accessors below on. getClassLoader() returns null when the
	 * bootstrap loader defined the class, and string concatenation then prints the word null in
	 * the message.
	 */
	public ApiDataObserver() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The getter and setter pairs for the reader adapter, the confirm service and the host IP hold
	 * nothing. With no backing fields, each one throws the same exception instead of reading a
	 * value or storing its argument.
	 */
	public ApiComponentReaderAdapter getApiComponentReaderAdapter() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setApiComponentReaderAdapter(ApiComponentReaderAdapter apiComponentReaderAdapter) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public PublishMsgConfirmService getPublishMsgConfirmService() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setPublishMsgConfirmService(PublishMsgConfirmService publishMsgConfirmService) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public String getHostip() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setHostip(String hostip) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Receives a data id and a list of contents but throws before inspecting either, so null or
	 * empty arguments fail the same way as real data.
	 */
	public void handleData(String dataId, List<Object> contents) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.ApiDataObserver was loaded by "
				+ ApiDataObserver.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
