/*
 * Turns a Configuration into a new CacheManager; unlike CacheFactory.getNewCache, it performs no
 * direct-memory check or size accounting.
 */
package com.ws.tools.cache.core;

import com.ws.tools.cache.Cache;
import com.ws.tools.cache.config.Configuration;

public class CacheBuilder<K, V> {

    private Configuration configuration;

    public CacheBuilder(Configuration configuration) {
        this.configuration = configuration;
    }

    public Cache<K, V> build() {
        return new com.ws.tools.cache.core.CacheManager<K, V>(configuration);
    }
}
