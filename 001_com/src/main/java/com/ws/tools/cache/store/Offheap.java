package com.ws.tools.cache.store;

/**
 * Storage made of fixed-size chunks addressed by pointer index, where each chunk spans pointerCap
 * * CHUNK bytes.
 */
public interface Offheap {

    /**
     * default size of one offheap in MB
     */
    int OFFHEAP_SIZE_M = 4;

    /**
     * the memory page size
     */
    int CHUNK = 1024;

    /**
     * every value max size 5M
     */
    int MAX_VALUE_SIZE_M =  5 * 1024 * 1024;

    void putBytes(int pointer,byte[] bytes,int offset, int length);

    void putBytes(int[] pointers,byte[][] bytes,int[] offset,int[] lengths);

    byte[] getBytes(int pointer);

    byte[][] getBytes(int[] pointers);

    /**
     * Copies the stored bytes into dst starting at offset and returns the offset just past them.
     */
    int setBytes(byte[] dst, int offset, int pointer);

    int setBytes(byte[] dst, int offset, int[] pointers);

    void free(int pointer);

    void free(int[] pointers);

    int getPointerCap();

    int getPointers();

    int getFreePointers();

    int getPointerBytes();

    /**
     * Marks the returned chunks as taken.
     */
    int[] getFreePointers(int pointersCount);

    int getPointerPosition(int pointer);

    /**
     * the byte of free pointers
     */
    long getFreeBytes();

    /**
     * the bytes of may waste space
     */
    long getWasteBytes();

}
