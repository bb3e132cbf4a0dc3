package com.alibaba.security.bx.sdk.utils;

/**
 * String helpers with commons-lang semantics.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String str) {
        return org.apache.commons.lang.StringUtils.isBlank(str);
    }

    public static boolean isEmpty(String str) {
        return org.apache.commons.lang.StringUtils.isEmpty(str);
    }

    /**
     * Splits on any of the separator characters and drops empty tokens: split("a||b", "|") gives
     * ["a", "b"], null gives null.
     */
    public static String[] split(String str, String separatorChars) {
        return org.apache.commons.lang.StringUtils.split(str, separatorChars);
    }
}
