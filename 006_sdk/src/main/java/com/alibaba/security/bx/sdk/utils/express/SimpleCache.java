package com.alibaba.security.bx.sdk.utils.express;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared, bounded cache of lexer results. Every instance reads the same least-recently-used map,
 * because the lexers make a new instance per call and also normalize client-sent names.
 */
class SimpleCache {

    private static final int MAX_SIZE = 4096;

    private static final Map<String, String> CACHE = Collections.synchronizedMap(
        new LinkedHashMap<String, String>(256, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return size() > MAX_SIZE;
            }
        });

    String get(String key) {
        return CACHE.get(key);
    }

    void put(String key, String value) {
        CACHE.put(key, value);
    }
}
