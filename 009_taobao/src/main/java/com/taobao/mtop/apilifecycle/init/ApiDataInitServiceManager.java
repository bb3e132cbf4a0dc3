package com.taobao.mtop.apilifecycle.init;

/**
 * Every member of this class throws a RuntimeException naming the class loader that loaded it, and
 * the message says the class should be loaded by the Pandora container.
 */
public final class ApiDataInitServiceManager {
    public ApiDataInitServiceManager() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager" + " was loaded by " + ApiDataInitServiceManager.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method never returns a boolean, because the body always throws, whatever identifier or
     * service is passed.
     */
    public static boolean registerApiDataInitService(final String identifier, final ApiDataInitializingService service) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager" + " was loaded by " + ApiDataInitServiceManager.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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
