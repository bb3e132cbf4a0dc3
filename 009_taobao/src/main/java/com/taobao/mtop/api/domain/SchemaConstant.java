package com.taobao.mtop.api.domain;

/**
 * Constant about schema.
 */
public class SchemaConstant {
    /**
     * http prefix.
     */
    public static final String SCHEMA_HTTP_PREFIX = "http:";
    /**
     * https prefix
     */
    public static final String SCHEMA_HTTPS_PREFIX = "https:";
    /**
     * http
     */
    public static final String SCHEMA_HTTP = "http";
    /**
     * https
     */
    public static final String SCHEMA_HTTPS = "https";

    /**
     * relative url prefix.
     */
    public static final String RELATIVE_URL_PREFIX = "//";
}
