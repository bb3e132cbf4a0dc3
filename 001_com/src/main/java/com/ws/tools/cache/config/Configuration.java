/*
 * Holds the settings a CacheManager is built from: sizes in MB, chunks per pointer, the map's
 * weighted capacity and the value serializer. The shorter constructors default offheapSizeMB to
 * Offheap.OFFHEAP_SIZE_M and pointerCap to 1.
 */
package com.ws.tools.cache.config;

import com.ws.tools.cache.serializer.KryoSerializer;
import com.ws.tools.cache.serializer.Serializer;
import com.ws.tools.cache.store.Offheap;

public class Configuration {

    /**
     * CacheFactory adds this to its running total and checks the sum against
     * -XX:MaxDirectMemorySize.
     */
    private int sizeMB;
    private int offheapSizeMB;
    /**
     * CacheManager allows pointerCap * Offheap.CHUNK - 4 value bytes per pointer.
     */
    private int pointerCap;

    /**
     * Passed as the map's maximum weighted capacity; unless it is lowered, map size is bounded
     * only by Integer.MAX_VALUE.
     */
    private int weightedCapacity = Integer.MAX_VALUE;

    /**
     * Kryo unless replaced; set it before building, since CacheManager reads it once in its
     * constructor.
     */
    private Serializer serializer = new KryoSerializer();

    public Configuration(int sizeMB) {
        this(sizeMB, Offheap.OFFHEAP_SIZE_M, 1);
    }

    public Configuration(int sizeMB, int offheapSizeMB) {
        this(sizeMB, offheapSizeMB, 1);
    }

    public Configuration(int sizeMB, int offheapSizeMB, int pointerCap) {
        this.sizeMB = sizeMB;
        this.offheapSizeMB = offheapSizeMB;
        this.pointerCap = pointerCap;
    }

    public Configuration(int sizeMB, int offheapSizeMB, int pointerCap, int weightedCapacity) {
        this.sizeMB = sizeMB;
        this.offheapSizeMB = offheapSizeMB;
        this.pointerCap = pointerCap;
        this.weightedCapacity = weightedCapacity;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public void setSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    public int getSizeMB() {
        return sizeMB;
    }

    public int getOffheapSizeMB() {
        return offheapSizeMB;
    }

    public int getPointerCap() {
        return pointerCap;
    }

    public int getWeightedCapacity() {
        return weightedCapacity;
    }

    public void setWeightedCapacity(int weightedCapacity) {
        this.weightedCapacity = weightedCapacity;
    }
}
