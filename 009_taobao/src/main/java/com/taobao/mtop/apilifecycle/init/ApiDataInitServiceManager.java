/*
 * Keeps a process-wide registry of services, keyed by identifier, and calls each one after API
 * data sync with the shared reader adapter. Registration and firing both work on one static
 * concurrent map, so callers use the static methods and never need an instance. The constructor
 * always throws.
 */
package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the services told after API data sync and tells them, each on its own, in fireCallback.
 */
public final class ApiDataInitServiceManager {
    /**
     * A static ConcurrentHashMap lets registration and firing run from different threads; the
     * order in which fireCallback visits entries is not fixed.
     */
    private static final ConcurrentHashMap<String, ApiDataInitializingService> SERVICE_MAP = new ConcurrentHashMap<String, ApiDataInitializingService>();

    public ApiDataInitServiceManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager" + " was loaded by " + ApiDataInitServiceManager.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The first registration for an identifier wins. It returns true only if nothing was stored
     * under that key, so a second call with the same identifier keeps the old service and returns
     * false. ConcurrentHashMap rejects a null identifier or service with NullPointerException.
     */
    public static boolean registerApiDataInitService(final String identifier, final ApiDataInitializingService service) {
        return SERVICE_MAP.putIfAbsent(identifier, service) == null;
    }

    public static void fireCallback(final ApiComponentReaderAdapter adapter) {
        // The entry-set iterator is weakly consistent, so a service registered while a callback is
        // running may or may not be called this time.
        for (Map.Entry<String, ApiDataInitializingService> entry : SERVICE_MAP.entrySet()) {
            try {
                entry.getValue().afterApiDataSync(adapter);
            } catch (Throwable e) {
                MtopLoggerFactory.getApiDataSyncLogger().error("[" + entry.getKey() + "] afterApiDataSync failed", e);
            }
        }
    }
}
