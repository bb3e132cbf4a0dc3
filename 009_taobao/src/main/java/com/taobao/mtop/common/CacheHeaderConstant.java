/*
 * Holds names and values for cache-related headers and keys, such as Cache-Control with its
 * max-age prefix, Last-Modified and Location. Creating an instance always throws a
 * RuntimeException naming the loading class loader, so only the static constants are usable.
 */
package com.taobao.mtop.common;

public class CacheHeaderConstant {
	public static final String ISCACHED = "isCached";
	public static final String TRUE = "true";
	public static final String CACHE_CONTROL = "Cache-Control";
	/**
	 * The trailing equals sign lets seconds be appended directly, e.g. MAX_AGE + 60 gives
	 * "max-age=60".
	 */
	public static final String MAX_AGE = "max-age=";
	public static final String LAST_MODIFIED = "Last-Modified";

	public static final String CACHEKEY = "CacheKey";
	public static final String LOCALTION = "Location";
	public static final String MTOP_CACHED_MAXAGE = "mtopCachedMaxAge";
    
	public CacheHeaderConstant() {
        throw new RuntimeException("com.taobao.mtop.common.CacheHeaderConstant was loaded by " + CacheHeaderConstant.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://docs.example/wikis/faq for the solution.");
    }
}
