// Stand-in for the fastjson API on Jackson: the value casts the callers apply to parsed values.
package com.alibaba.fastjson.util;

public class TypeUtils {

    public static String castToString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * Boolean as is; a number is true when it is 1; text "true"/"1" and "false"/"0" in any case;
     * null, empty text and "null" give null. Anything else cannot be cast.
     */
    public static Boolean castToBoolean(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
                return null;
            }
            if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                return Boolean.FALSE;
            }
        }
        throw new IllegalArgumentException("can not cast to boolean, value : " + value);
    }
}
