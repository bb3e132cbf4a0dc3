package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;
import com.taobao.mtop.api.domain.ServerApiResponse;

import java.util.List;
import java.util.Map;

/**
 * Every member always throws a RuntimeException naming the loading class loader. Callers never get
 * JSON or a partial result, so they must not count on a fallback value.
 */
public class JacksonUtils {

    public JacksonUtils() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before config is read, so a null config fails exactly like a non-null one.
     */
    public static final void init(JsonSerializeConfig config) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * For an argument whose static type is ServerApiResponse, the compiler picks this overload. It
     * throws just as the Object overload does.
     */
    public static String toJson(ServerApiResponse response) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String toJson(Object object) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any parsing, so a null, empty or malformed json string fails the same way.
     */
    public static final <T> Map<String, T> mapFromJson(String json, Class<T> valueClass) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The same applies here: elementClass is never inspected.
     */
    public static final <T> List<T> listFromJson(String json, Class<T> elementClass) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
