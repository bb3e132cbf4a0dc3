/*
 * Collects HTTP caching header names, directive words and separators as static string constants,
 * plus status 304 for a not-modified reply.
 */
package com.taobao.mtop.commons.biz.api.domain;

public class CacheHeaderConstant {
    public static final String CACHE_CONTROL = "Cache-Control";
    /**
     * Lower case, unlike the other header names; HTTP compares header names without regard to
     * case.
     */
    public static final String PRAGMA = "pragma";
    public static final int CACHE_NOT_EXPIRED_STATUS = 304;
    public static final String EQUAL = "=";
    public static final String SEMICOLON = ";";
    public static final String COMMA = ",";
    public static final String IF_MODIFIED_SINCE = "If-Modified-Since";
    public static final String LAST_MODIFIED = "Last-Modified";
    public static final String IF_NONE_MATCH = "If-None-Match";
    public static final String ETAG = "Etag";
    public static final String MTOP_XETAG = "MTOP-XEtag";
    public static final String CACHE_CONTROL_NO_CACHE = "no-cache";
    public static final String CACHE_CONTROL_MAX_AGE = "max-age";

    /**
     * Throws on construction, so the class is used only through its static constants, which are
     * compile-time constants and need no instance.
     */
    public CacheHeaderConstant() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.CacheHeaderConstant was loaded by " + CacheHeaderConstant.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
