/*
 * Derives the two cache registry names of an API version by prefixing its name with "LOCAL#" or
 * "REMOTE#". For example, apiV "x" gives "LOCAL#x" and "REMOTE#x".
 */
package com.taobao.mtop.core.biz.servercache;

import com.taobao.mtop.core.biz.util.CommonUtil;

public final class CacheUtil {
    private static final String LOCAL_PREFIX = "LOCAL#";
    private static final String REMOTE_PREFIX = "REMOTE#";

    public static final String getLocalCacheKey(String apiV) {
        return LOCAL_PREFIX + apiV;
    }

    public static final String getRemoteCacheKey(String apiV) {
        return REMOTE_PREFIX + apiV;
    }

    /**
     * Local name at index 0, remote at index 1; ServerCacheService indexes the array by this
     * order.
     */
    public static final String[] getCacheKey(String apiV) {
        String[] cacheKeys = new String[2];
        cacheKeys[0] = LOCAL_PREFIX + apiV;
        cacheKeys[1] = REMOTE_PREFIX + apiV;
        return cacheKeys;
    }

    public static final String[] getCacheKey(String api, String v) {
        return getCacheKey(CommonUtil.getApiV(api, v));
    }

    private CacheUtil() {
    }

}
