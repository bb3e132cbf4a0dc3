/*
 * Offers a static toJson(Object) that delegates to JacksonUtils.toJson, so its output uses that
 * class's single NON_NULL mapper and the same null and failure handling. The constructor, init and
 * the ServerApiResponse overload throw a RuntimeException naming the loading class loader.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;
import com.taobao.mtop.api.domain.ServerApiResponse;

/**
 * Jackson serialization of the originaljson view: toJson(Object) as JacksonUtils does it. The other
 * members still throw a RuntimeException naming the loading class loader.
 */
public class OriginalJacksonUtils {

    public OriginalJacksonUtils() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.OriginalJacksonUtils was loaded by " + OriginalJacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final void init(JsonSerializeConfig config) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.OriginalJacksonUtils was loaded by " + OriginalJacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An argument whose static type is ServerApiResponse selects this overload and throws; casting
     * it to Object sends it to the working delegate below instead.
     */
    public static String toJson(ServerApiResponse response) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.OriginalJacksonUtils was loaded by " + OriginalJacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String toJson(Object object) {
        // As in JacksonUtils, toJson(null) returns an empty string, and a serialization failure
        // surfaces as IllegalArgumentException.
        return JacksonUtils.toJson(object);
    }
}
