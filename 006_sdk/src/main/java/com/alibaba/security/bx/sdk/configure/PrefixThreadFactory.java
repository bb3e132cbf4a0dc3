/*
 * Creates threads named after a fixed prefix plus a running number, each with the same daemon
 * flag.
 */
package com.alibaba.security.bx.sdk.configure;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads "prefix-1", "prefix-2", ... so the SDK's background threads can be told apart.
 */
public class PrefixThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger();

    private final String prefix;

    private final boolean daemon;

    public PrefixThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts at 1 and is atomic, so concurrent calls still get distinct
        // numbers; for prefix "bohr" the first two threads are bohr-1 and bohr-2.
        Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
