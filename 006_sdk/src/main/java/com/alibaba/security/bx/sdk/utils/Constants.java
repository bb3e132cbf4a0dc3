/*
 * Shared string constants for charsets, HTTP method names and two derived parameter keys; the
 * private constructor blocks instantiation.
 */
package com.alibaba.security.bx.sdk.utils;

public class Constants {

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String DEFAULT_CHARACTER_ENCODING = "ISO-8859-1";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";
    public static final String DERIVED_PARAM_UKEY = "x5:seccookie:ukey";
    public static final String DERIVED_PARAM_SUBTYPE = "x5:seccookie:subtype";
    private Constants() {}

}
