/*
 * Declares a static notify entry point for passing on a JsonSerializeConfig, but the constructor
 * and notify both throw a RuntimeException whose message names the class loader that loaded this
 * class.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;

public final class SerializeConfigListenerManager {
    
    public SerializeConfigListenerManager() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.SerializeConfigListenerManager was loaded by " + SerializeConfigListenerManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The argument is never read, so a null config fails the same way, and no doNotify call is
     * made from here.
     */
    public static final void notify(JsonSerializeConfig jsonSerializeConfig) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.SerializeConfigListenerManager was loaded by " + SerializeConfigListenerManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
