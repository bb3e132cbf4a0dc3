/*
 * Runnable whose constructor, property accessors, run() and parsing helpers all throw a
 * RuntimeException that names this class and its class loader and states that Pandora Container
 * should load it. The accessors pair a data id, a content list, an ApiDataObserver and a host IP,
 * and the helpers take publish messages, version lists and name/version pairs. None of them reads
 * or keeps its arguments, since the class declares no fields.
 */
package com.taobao.mtop.apilifecycle.configserver.subscriber;

import com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishMessage;
import com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiParseResult;

import java.util.List;
import java.util.Map;

public class SubscriberDataHandlerThread implements Runnable {
	/**
	 * The no-argument constructor is the only one, and it throws, so code cannot create this
	 * Runnable to hand to a thread or executor.
	 */
	public SubscriberDataHandlerThread() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The data id and contents accessors match the parameters of ApiDataObserver.handleData, yet
	 * have no backing field; each throws without storing or returning anything.
	 */
	public String getDataId() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setDataId(String dataId) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public List<Object> getContents() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setContents(List<Object> contents) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Getting or setting the observer also throws, so no link between a handler and an
	 * ApiDataObserver can be formed through these methods.
	 */
	public ApiDataObserver getApiDataObserver() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setApiDataObserver(ApiDataObserver apiDataObserver) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public String getHostip() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public void setHostip(String hostip) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * If run() were reached on a Thread, the RuntimeException would escape to that thread's
	 * uncaught-exception handler and end the thread. Under ExecutorService.submit it would instead
	 * be held in the returned Future and rethrown by get() wrapped in an ExecutionException.
	 */
	public void run() {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Declares a boolean result but never returns one; null or empty arguments throw the same
	 * exception as any other input.
	 */
	public boolean validateInputParams(String dataId, List<Object> contents) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Takes one PublishMessage and returns nothing, throwing before the message is examined, so a
	 * null message does not raise a NullPointerException first.
	 */
	public void parsePublishMessage(PublishMessage loadMessage) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The online and offline parsers share a signature that maps a version list to results keyed
	 * by String. Both throw instead of building the map, so callers never receive an empty or null
	 * map from them.
	 */
	public Map<String, ApiParseResult> parseOnlinePublishMessage(List<String> versions) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public Map<String, ApiParseResult> parseOfflinePublishMessage(List<String> versions) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Builds no key from the API name and version; the call throws for every pair of arguments,
	 * including nulls.
	 */
	public String getKey(String apiName, String version) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.SubscriberDataHandlerThread was loaded by "
				+ SubscriberDataHandlerThread.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
