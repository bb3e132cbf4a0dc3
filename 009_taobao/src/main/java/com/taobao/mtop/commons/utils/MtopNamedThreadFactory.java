/*
 * Creates unstarted threads named prefix-N, with N counting up from 1 separately in each factory,
 * and gives every thread the same daemon setting.
 */
package com.taobao.mtop.commons.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 
 * Create a thread factory to generate named thread
 *
 */
public class MtopNamedThreadFactory implements ThreadFactory {

	/**
	 * getAndIncrement gives each concurrent newThread call a distinct number, so the first three
	 * threads of prefix "io" are io-1, io-2 and io-3. Past Integer.MAX_VALUE the counter wraps to
	 * negative values.
	 */
	private final AtomicInteger threadNumber = new AtomicInteger(1);

	private final boolean daemon;

	private final String namePrefix;

	public MtopNamedThreadFactory(String namePrefix) {
		// Defaults to non-daemon threads, which keep the JVM running until they finish.
		this(false, namePrefix);
	}

	/**
	 * A null prefix is not rejected: concatenation names the threads null-1, null-2 and so on.
	 */
	public MtopNamedThreadFactory(boolean isdaemon, String namePrefix) {
		this.daemon = isdaemon;
		this.namePrefix = namePrefix;
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r, namePrefix + "-" + threadNumber.getAndIncrement());
		thread.setDaemon(daemon);
		return thread;
	}
}
