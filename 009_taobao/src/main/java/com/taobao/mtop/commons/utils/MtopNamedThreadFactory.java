package com.taobao.mtop.commons.utils;

import java.util.concurrent.ThreadFactory;

/**
 * 
 * Create a thread factory to generate named thread
 *
 */
public class MtopNamedThreadFactory implements ThreadFactory {

	/**
	 * Both constructors always throw, and any subclass must call one of them. No instance can
	 * exist, so this factory can never be handed to an executor.
	 */
	public MtopNamedThreadFactory(String namePrefix) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MtopNamedThreadFactory was loaded by "
						+ com.taobao.mtop.commons.utils.MtopNamedThreadFactory.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public MtopNamedThreadFactory(boolean isdaemon, String namePrefix) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MtopNamedThreadFactory was loaded by "
						+ com.taobao.mtop.commons.utils.MtopNamedThreadFactory.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Creates no thread and never returns null; it throws the same RuntimeException.
	 */
	@Override
	public Thread newThread(Runnable r) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MtopNamedThreadFactory was loaded by "
						+ com.taobao.mtop.commons.utils.MtopNamedThreadFactory.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
