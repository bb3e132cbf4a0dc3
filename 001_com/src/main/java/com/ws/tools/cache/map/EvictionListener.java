/*
 * Callback handed the key and the value of an entry when it is evicted.
 */
package com.ws.tools.cache.map;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface EvictionListener<K,V> {
    void onEviction(K key, V evictedValue);
}
