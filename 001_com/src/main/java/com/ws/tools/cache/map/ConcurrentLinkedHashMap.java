package com.ws.tools.cache.map;

import javax.annotation.concurrent.ThreadSafe;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A concurrent map kept in access order that evicts its least recently used entries once their
 * weight passes the maximum weighted capacity, telling the EvictionListener of each. It hands on
 * to the googlecode ConcurrentLinkedHashMap; remove() also evicts the eldest entry on demand.
 */
@ThreadSafe
public final class ConcurrentLinkedHashMap<K, V> {

    private final com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap<K, V> map;

    private final EvictionListener<K, V> listener;

    private ConcurrentLinkedHashMap(Builder<K, V> builder) {
        this.listener = builder.listener;
        com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap.Builder<K, V> b =
                new com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap.Builder<K, V>()
                        .maximumWeightedCapacity(builder.capacity);
        if (listener != null) {
            b.listener(new com.googlecode.concurrentlinkedhashmap.EvictionListener<K, V>() {
                @Override
                public void onEviction(K key, V value) {
                    listener.onEviction(key, value);
                }
            });
        }
        this.map = b.build();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public V get(Object key) {
        return map.get(key);
    }

    /**
     * @return the value the key held before, or null
     */
    public V put(K key, V value) {
        return map.put(key, value);
    }

    /**
     * Removes the key's entry without telling the eviction listener.
     */
    public V remove(Object key) {
        return map.remove(key);
    }

    /**
     * Evicts the eldest (least recently used) entry and tells the eviction listener of it.
     *
     * @return the evicted value
     * @throws NoSuchElementException if the map is empty
     */
    public V remove() {
        while (true) {
            Set<K> eldest = map.ascendingKeySetWithLimit(1);
            if (eldest.isEmpty()) {
                throw new NoSuchElementException("the map is empty");
            }
            K key = eldest.iterator().next();
            V value = map.remove(key);
            // null when another thread removed the key first; then the next eldest is taken
            if (value != null) {
                if (listener != null) {
                    listener.onEviction(key, value);
                }
                return value;
            }
        }
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    public int size() {
        return map.size();
    }

    /**
     * The keys from the least to the most recently used, at most limit of them.
     */
    public Set<K> ascendingKeySetWithLimit(int limit) {
        return map.ascendingKeySetWithLimit(limit);
    }

    /**
     * The keys from the most to the least recently used, at most limit of them.
     */
    public Set<K> descendingKeySetWithLimit(int limit) {
        return map.descendingKeySetWithLimit(limit);
    }

    public static final class Builder<K, V> {

        private long capacity = -1;

        private EvictionListener<K, V> listener;

        public Builder<K, V> maximumWeightedCapacity(long capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder<K, V> listener(EvictionListener<K, V> listener) {
            this.listener = listener;
            return this;
        }

        public ConcurrentLinkedHashMap<K, V> build() {
            return new ConcurrentLinkedHashMap<K, V>(this);
        }
    }
}
