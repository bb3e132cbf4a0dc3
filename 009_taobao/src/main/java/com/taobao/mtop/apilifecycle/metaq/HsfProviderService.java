/*
 * Both members, the constructor and initHsfProvider, throw a RuntimeException that names the class
 * loader which loaded this class.
 */
package com.taobao.mtop.apilifecycle.metaq;

public class HsfProviderService {

    public HsfProviderService() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.HsfProviderService" + " was loaded by " + HsfProviderService.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A static entry point that takes no arguments and returns nothing; calling it throws the same
     * RuntimeException as the constructor.
     */
    public static void initHsfProvider() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.HsfProviderService" + " was loaded by " + HsfProviderService.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
