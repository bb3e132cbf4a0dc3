/*
 * Stores serialized values in off-heap segments and keeps, per key, a ConcurrentLinkedHashMap
 * entry holding the pointer table to those bytes. put serializes with the configured Serializer,
 * asks OffheapStoreFactory for enough pointers (evicting map entries until it gets them), writes
 * the bytes, publishes the table, then frees any replaced table. get and remove go the other way:
 * look up the table, read the bytes from the factory, deserialize. When put, remove or the
 * eviction listener takes a table out of the map, its bytes go back to the factory.
 */
package com.ws.tools.cache.core;

import com.ws.tools.cache.Cache;
import com.ws.tools.cache.config.Configuration;
import com.ws.tools.cache.map.ConcurrentLinkedHashMap;
import com.ws.tools.cache.map.EvictionListener;
import com.ws.tools.cache.serializer.Serializer;
import com.ws.tools.cache.store.Offheap;
import com.ws.tools.cache.store.OffheapStoreFactory;
import com.ws.tools.cache.util.NormalUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CacheManager<K, V> implements Cache<K, V> {

    /**
     * Row 0 of each table starts with the stored byte length at [0][0], which get checks; rows 1
     * onward hold the pointer groups counted by getFreePointersCount.
     */
    private ConcurrentLinkedHashMap<K, int[][]> map;

    private OffheapStoreFactory factory;

    private Serializer serializer;

    private int pointerBytes;

    public CacheManager(Configuration configuration) {
        this.serializer = configuration.getSerializer();
        this.factory = new OffheapStoreFactory(configuration.getSizeMB(), configuration.getOffheapSizeMB(), configuration.getPointerCap());
        // Evicted entries hand their pointers back to the factory; otherwise their off-heap space
        // would never be reused.
        this.map = new ConcurrentLinkedHashMap.Builder<K, int[][]>().maximumWeightedCapacity(configuration.getWeightedCapacity())
                .listener(new EvictionListener<K, int[][]>() {
                    @Override
                    public void onEviction(K k, int[][] pointers) {
                        if (pointers != null) {
                            factory.freeBytes(pointers);
                        }
                    }
                }).build();

        // Payload bytes one pointer can hold; getNeedPointersCount divides by it.
        this.pointerBytes = configuration.getPointerCap() * Offheap.CHUNK - 4;
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public void put(final K key, final V value) {
        byte[] bytes = null;

        try {
            if (value != null)
                bytes = serializer.serialize(value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] pointers = null;

        // A null value acts as remove: the key is dropped and its space is freed.
        if (value == null) {
            pointers = map.remove(key);
            if (pointers != null) {
                factory.freeBytes(pointers);
            }

            return;
        }

        int pc = getNeedPointersCount(bytes);

        if (!NormalUtils.isNull(pointers)) {
            int[][] newPointers = getFreePointers(pointers, pc);

            if (!NormalUtils.isNull(newPointers)) {
                factory.putBytes(bytes, newPointers);

                int[][] oldPointers = map.put(key, newPointers);
                if (!NormalUtils.isNull(oldPointers))
                    factory.freeBytes(oldPointers);

                return;
            }
        }

        int[][] newPointers = null;

        // evict entries until enough free space is available
        while(true) {
            newPointers = factory.getFreePointers(pc);

            if (!NormalUtils.isNull(newPointers)) {
                break;
            }

            map.remove();
        }

        // Bytes are written before the table is published, so readers never see unwritten space,
        // and the old table is freed only after the swap.
        factory.putBytes(bytes, newPointers);

        int[][] oldPointers = map.put(key, newPointers);

        if (!NormalUtils.isNull(oldPointers))
            factory.freeBytes(oldPointers);
    }

    /**
     * Holds no lock: after copying the bytes, it re-reads the table and retries if [0][0] no
     * longer equals the copied length, so a concurrent put that changed the entry's length forces
     * another read.
     */
    public V get(K key) {
        int[][] pointers = null;
        byte[] bytes = null;
        // re-read until the stored length matches the bytes read
        do {
            pointers = map.get(key);

            if (NormalUtils.isNull(pointers)) {
                return null;
            }

            bytes = factory.getBytes(pointers);

            if (bytes == null || bytes.length == 0) {
                return null;
            }

            int pc[][] = map.get(key);

            if (NormalUtils.isNull(pc)) {
                return null;
            }

            if (pc[0][0] == bytes.length) {
                break;
            }
        } while(true);

        try {
            return (V) serializer.deserialize(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map<K, V> getLatest(int n) {
        Map<K, V> latest = new LinkedHashMap<K, V>();

        // Each value is fetched with get, so a key removed after the key set was taken maps to
        // null.
        Set<K> keys = map.descendingKeySetWithLimit(n);

        for (K k : keys) {
            if (k != null) {
                V value = get(k);
                latest.put(k, value);
            }
        }

        return latest;
    }

    @Override
    public Map<K, V> getLast(int n) {
        Map<K, V> last = new LinkedHashMap<K, V>();

        Set<K> keys = map.ascendingKeySetWithLimit(n);

        for (K k : keys) {
            if (k != null) {
                V value = get(k);
                last.put(k, value);
            }
        }

        return last;
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    public V remove(K k) {
        int[][] pointers = map.remove(k);

        if (NormalUtils.isNull(pointers)) {
            return null;
        }

        // Bytes are copied out before freeing, since freed space can be handed to the next put.
        byte[] bytes = factory.getBytes(pointers);
        factory.freeBytes(pointers);

        try {
            return (V) serializer.deserialize(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public long getFreeBytes() {
        return factory.getFreeBytes();
    }

    @Override
    public long getWasteBytes() {
        return factory.getWasteBytes();
    }

    @Override
    public long[] getSegmentFreeBytes() {
        // One element per factory segment, in the factory's segment order.
        Offheap[] segments = this.factory.getSegments();

        long[] segmentFreeBytes = new long[segments.length];

        for (int i = 0; i < segmentFreeBytes.length; i++) {
            segmentFreeBytes[i] = segments[i].getFreeBytes();
        }

        return segmentFreeBytes;
    }

    @Override
    public long[] getSegmentWasteBytes() {
        Offheap[] segments = this.factory.getSegments();

        long[] segmentWasteBytes = new long[segments.length];

        for (int i = 0; i < segmentWasteBytes.length; i++) {
            segmentWasteBytes[i] = segments[i].getWasteBytes();
        }

        return segmentWasteBytes;
    }

    /**
     * Ceiling of length / pointerBytes, at least 1: with pointerBytes 100, 250 bytes gives 2 plus
     * 1 for the remainder, so 3; an empty array gives 1.
     */
    private int getNeedPointersCount(byte[] bytes) {
        int length = bytes.length;

        if (length <= pointerBytes) {
            return 1;
        } else {
            int count = length / (pointerBytes);

            boolean another = length > count * pointerBytes;

            return count + (another ? 1 : 0);
        }
    }

    private int getFreePointersCount(int[][] pointers) {
        int count = 0;

        // Starts at 1 to skip the header row.
        for (int i = 1; i < pointers.length; i++) {
            int[] pointer = pointers[i];

            count += pointer.length;
        }

        return count;
    }

    /**
     * Fits pc pointers into an existing table: an exact count returns it unchanged, too few
     * returns null, and too many keeps only the first pc. For rows of lengths 2 and 3 with pc 4,
     * row 1 keeps 2 and row 2 keeps 3 - (5 - 4) = 2.
     */
    private int[][] getFreePointers(int[][] pointers, int pc) {
        int count = getFreePointersCount(pointers);

        if (count == pc) {
            return pointers;
        } else if (count < pc) {
            return null;
        }

        int find = 0;

        int segmentCount = 0;

        Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();

        for (int i = 1; i < pointers.length; i++) {
            int[] pointer = pointers[i];

            find += pointer.length;

            segmentCount++;

            if (find >= pc) {
                map.put(i, pointer.length - (find - pc));
                break;
            }

            map.put(i, pointer.length);
        }

        int[][] newPointers = new int[segmentCount + 1][];

        // The header copies one value per kept row and leaves the length slot at 0.
        newPointers[0] = new int[segmentCount + 1];
        newPointers[0][0] = 0;
        for (int i = 1; i < newPointers[0].length; i++) {
            newPointers[0][i] = pointers[0][i];
        }

        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            int key = entry.getKey();
            int value = entry.getValue();

            newPointers[key] = new int[value];

            for (int i = 0; i < value; i++) {
                newPointers[key][i] = pointers[key][i];
            }
        }

        return newPointers;
    }
}
