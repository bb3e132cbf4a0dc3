/*
 * Declares static helpers that take a JsonSerializeConfig and an ObjectMapper, or an ObjectMapper
 * alone. The constructor and both helpers throw a RuntimeException whose message names the class
 * loader that loaded this class, so any call fails at once and the mapper passed in is left
 * untouched.
 */
package com.taobao.mtop.api.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.taobao.mtop.api.config.JsonSerializeConfig;

public final class JsonSerializeConfigUtil {
    
    public JsonSerializeConfigUtil() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JsonSerializeConfigUtil was loaded by " + JsonSerializeConfigUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Neither argument is read; the exception is thrown unconditionally, including when either
     * argument is null.
     */
    public static final void initJacksonSeralizeConfig(JsonSerializeConfig jsonSerializeConfig, ObjectMapper objectMapper) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JsonSerializeConfigUtil was loaded by " + JsonSerializeConfigUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Fails the same way, before the objectMapper argument is used.
     */
    public static final void initJacksonSeralizeConfigWithDefault(ObjectMapper objectMapper) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JsonSerializeConfigUtil was loaded by " + JsonSerializeConfigUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
