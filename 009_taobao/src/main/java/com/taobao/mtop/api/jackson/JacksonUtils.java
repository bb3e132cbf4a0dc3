/*
 * Turns objects into JSON text through one shared Jackson ObjectMapper that leaves out null-valued
 * properties. toJson is the only working path, and the ServerApiResponse overload feeds into the
 * Object overload. The constructor, init, mapFromJson and listFromJson throw a RuntimeException
 * naming the loading class loader, so callers can use only the static toJson methods.
 */
package com.taobao.mtop.api.jackson;

import com.taobao.mtop.api.config.JsonSerializeConfig;
import com.taobao.mtop.api.domain.ServerApiResponse;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;

/**
 * Jackson序列化：空字段不输出. init, mapFromJson and listFromJson still throw a RuntimeException
 * naming the loading class loader.
 */
public class JacksonUtils {

    /**
     * Built once when the class initializes and shared by every toJson call; with NON_NULL, a bean
     * with name=null and id=1 is written as {"id":1}.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    public JacksonUtils() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final void init(JsonSerializeConfig config) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String toJson(ServerApiResponse response) {
        // The cast selects the Object overload; without it, this call would resolve to itself and
        // recurse until the stack overflows.
        return toJson((Object) response);
    }

    public static String toJson(Object object) {
        StringWriter writer = new StringWriter();
        try {
            // When the argument is null nothing is written, so toJson(null) returns an empty
            // string rather than the text null.
            if (object != null) {
                MAPPER.writeValue(writer, object);
            }
        } catch (Exception e) {
            // Any failure is rethrown as IllegalArgumentException carrying the class name and the
            // original cause; object is non-null here because writeValue only runs inside the null
            // check.
            throw new IllegalArgumentException("serialize " + object.getClass().getName() + " failed", e);
        }
        return writer.toString();
    }

    public static final <T> Map<String, T> mapFromJson(String json, Class<T> valueClass) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final <T> List<T> listFromJson(String json, Class<T> elementClass) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.JacksonUtils was loaded by " + JacksonUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
