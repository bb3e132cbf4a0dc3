/*
 * Implements SerializeConfigListener, but both the constructor and doNotify throw a
 * RuntimeException whose message names the class loader that loaded this class, so no instance can
 * be created and no config is applied through it.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;

public class JacksonSerializeConfigListener implements SerializeConfigListener {
    public JacksonSerializeConfigListener() {
        // The message is built from getClassLoader on the class literal, so it reports whichever
        // loader resolved this class at the moment construction is attempted.
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonSerializeConfigListener was loaded by " + JacksonSerializeConfigListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void doNotify(JsonSerializeConfig config) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonSerializeConfigListener was loaded by " + JacksonSerializeConfigListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
