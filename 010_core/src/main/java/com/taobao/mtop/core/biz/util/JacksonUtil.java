package com.taobao.mtop.core.biz.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON helpers on Jackson.
 */
public final class JacksonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JacksonUtil() {
    }

    /**
     * The members of a JSON object as text: strings as they are, other values (numbers, booleans,
     * objects, arrays) as their JSON text, null as null. Null when the text is not a JSON object.
     */
    public static Map<String, String> stringMapFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonNode node = MAPPER.readTree(json);
            if (node == null || !node.isObject()) {
                return null;
            }
            Map<String, String> map = new LinkedHashMap<String, String>();
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                JsonNode value = field.getValue();
                if (value.isNull()) {
                    map.put(field.getKey(), null);
                } else if (value.isTextual()) {
                    map.put(field.getKey(), value.textValue());
                } else {
                    map.put(field.getKey(), value.toString());
                }
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
