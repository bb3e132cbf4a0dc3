/*
 * Declares static JSON helpers typed against Jackson, with the signatures Object to String, String
 * plus a raw Class or a raw TypeReference to Object, and String to JsonNode. The constructor and
 * every method throw a RuntimeException naming this class and its class loader. No conversion
 * takes place, and callers get that exception instead of a value or a parse error.
 */
package com.taobao.mtop.commons.biz.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

public class JsonUtils {

    public JsonUtils() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.JsonUtils").append(" was loaded by ").append(JsonUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String toJson(Object object){
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.JsonUtils").append(" was loaded by ").append(JsonUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The raw Class parameter and the Object return mean the caller casts the result itself, with
     * no compile-time check of the target type.
     */
    public static final Object readValue(String jsonStr,Class calzz){
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.JsonUtils").append(" was loaded by ").append(JsonUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static final JsonNode toJsonNode(String jsonStr) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.JsonUtils").append(" was loaded by ").append(JsonUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Overload taking a raw TypeReference; it likewise returns Object, so generic targets such as
     * lists also need a cast by the caller.
     */
    public static final Object readValue(String jsonStr,TypeReference tr){
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.JsonUtils").append(" was loaded by ").append(JsonUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
