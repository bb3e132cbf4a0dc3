/*
 * Declares a static success flag and a static init that takes extension components. The
 * constructor and init both throw a RuntimeException naming the class loader, so calling init
 * never changes isPluginRunSuccess. The flag keeps its initial false unless other code assigns it
 * directly.
 */
package com.taobao.mtop.pandora.init;

import com.taobao.mtop.api.agent.ExtensionComponent;

import java.util.List;

public class MtopPluginCenterModeInit extends BaseInitService {

    /**
     * Public, static and mutable, so a single value is shared by all code that sees this class
     * through the same loader. It starts as false.
     */
    public static boolean isPluginRunSuccess = false;

    public MtopPluginCenterModeInit() {
        if (true) {
            throw new RuntimeException("com.taobao.mtop.pandora.init.MtopPluginCenterModeInit was loaded by " + MtopPluginCenterModeInit.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Static, so it can be called without an instance, but it throws for any list, null and empty
     * included.
     */
    public static void init(List<ExtensionComponent> extensionComponents) {
        throw new RuntimeException("com.taobao.mtop.pandora.init.MtopPluginCenterModeInit was loaded by " + MtopPluginCenterModeInit.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
