/*
 * A second SerializeConfigListener implementation in this package. As in
 * JacksonSerializeConfigListener, the constructor and doNotify both throw a RuntimeException
 * naming the loading class loader, so it can neither be instantiated nor receive a config.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;

public class OriginalJacksonSerializeConfigListener implements SerializeConfigListener {
    public OriginalJacksonSerializeConfigListener() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.OriginalJacksonSerializeConfigListener was loaded by " + OriginalJacksonSerializeConfigListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Cannot be reached through an instance, because construction already fails; the config
     * argument is ignored.
     */
    public void doNotify(JsonSerializeConfig config) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.OriginalJacksonSerializeConfigListener was loaded by " + OriginalJacksonSerializeConfigListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
