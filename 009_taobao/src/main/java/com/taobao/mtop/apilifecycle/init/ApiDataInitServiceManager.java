package com.taobao.mtop.apilifecycle.init;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the services told after API data sync; fireCallback is a placeholder that throws.
 */
public final class ApiDataInitServiceManager {
    private static final ConcurrentHashMap<String, ApiDataInitializingService> SERVICE_MAP = new ConcurrentHashMap<String, ApiDataInitializingService>();

    public ApiDataInitServiceManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager" + " was loaded by " + ApiDataInitServiceManager.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean registerApiDataInitService(final String identifier, final ApiDataInitializingService service) {
        return SERVICE_MAP.putIfAbsent(identifier, service) == null;
    }

    /**
     * This throws the same loader message before the adapter is read, so a null adapter changes
     * nothing.
     */
    public static void fireCallback(final ApiComponentReaderAdapter adapter) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager" + " was loaded by " + ApiDataInitServiceManager.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
