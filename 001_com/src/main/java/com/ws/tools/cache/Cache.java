/*
 * Contract for a key-value cache offering ordered reads of up to n keys from either end, removal
 * that returns the old value, and free and wasted byte statistics.
 */
package com.ws.tools.cache;

import java.util.Map;
import java.util.Set;

public interface Cache<K, V> {

    public boolean containsKey(K key);

    public void put(final K key, final V value);

    public V get(final K key);

    public Map<K, V> getLatest(int n);

    public Map<K, V> getLast(int n);

    public Set<K> keySet();

    public V remove(K k);

    public int size();

    public long getFreeBytes();

    public long getWasteBytes();

    public long[] getSegmentFreeBytes();

    public long[] getSegmentWasteBytes();
}
