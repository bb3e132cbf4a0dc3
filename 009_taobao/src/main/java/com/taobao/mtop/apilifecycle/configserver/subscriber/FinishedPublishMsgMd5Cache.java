/*
 * Offers one static check over a message string, which always throws a RuntimeException naming the
 * class and its loader; the class is final and declares no fields.
 */
package com.taobao.mtop.apilifecycle.configserver.subscriber;

public final class FinishedPublishMsgMd5Cache {
	/**
	 * Being static synchronized, it locks the class object before throwing, so concurrent callers
	 * fail one at a time.
	 */
	public static final synchronized boolean checkIfCached(String msg) {
		throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.subscriber.FinishedPublishMsgMd5Cache was loaded by "
				+ FinishedPublishMsgMd5Cache.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
