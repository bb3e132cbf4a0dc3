/*
 * Gives one integer weight for a key together with its value.
 */
package com.ws.tools.cache.map;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface EntryWeigher<K,V> {
    int weightOf(K key,V value);
}
