// Shared by the stand-ins in stubs/: the thread factory of their background pools.
package stubs;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreads {

    private DaemonThreads() {
    }

    /** Daemon threads named prefix1, prefix2, ... */
    public static ThreadFactory named(final String prefix) {
        final AtomicInteger id = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, prefix + id.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }
}
