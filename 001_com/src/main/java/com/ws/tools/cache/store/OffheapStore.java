/*
 * Stores byte arrays in a ByteBuffer cut into fixed-size slots, called pointers, of pointerCap *
 * CHUNK bytes each. Each written slot holds a 4-byte length prefix followed by the data, so one
 * slot carries at most pointerBytes - 4 data bytes. Callers reserve slot numbers with
 * getFreePointers(count), write them with putBytes, read them with getBytes or setBytes, and
 * release them with free. pointersStatus marks each slot as taken or free, and three atomic
 * counters track free slots, free bytes and unused bytes inside taken slots. Every read and write
 * moves the buffer's shared position, so calls need outside locking, such as the per-segment locks
 * in OffheapStoreFactory.
 */
package com.ws.tools.cache.store;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Whenever you put a byte[] to offheap,it will use position+bytesLength to store the byte[]
 *
 * if the byte[] large than pointerCap*CHUNK, it will use multiple pointers
 */
public class OffheapStore implements Offheap {

    private ByteBuffer buffer;
    private int pointers;
    private int pointerCap;
    private int pointerBytes;
    /**
     * One single-element array per slot, used as a flag: 0 means free and 1 means taken.
     */
    private int[][] pointersStatus;

    private AtomicInteger freePointers = new AtomicInteger(0);
    private AtomicLong freeBytes = new AtomicLong(0L);
    /**
     * Bytes inside written slots left unused by the prefix and data; putBytes adds to it and free
     * takes the same amount back.
     */
    private AtomicLong wasteBytes = new AtomicLong(0L);

    public OffheapStore(ByteBuffer buffer,int sizeMB) {
        this(buffer,sizeMB, 1);
    }

    /**
     *
     * @param sizeMB is relate to pointerCap
     * @param pointerCap one pointer might have different size of capacity,must in (1,2,4,8,16,32,64,128,256,512,1024)
     */
    public OffheapStore(ByteBuffer buffer,int sizeMB,int pointerCap) {
        if(pointerCap!= 1 && pointerCap!= 2 && pointerCap!= 4 && pointerCap!= 8 && pointerCap!= 16
                && pointerCap!= 32 && pointerCap!= 64 && pointerCap!= 128 && pointerCap!= 256
                && pointerCap!= 512 && pointerCap!= 1024)
            throw new IllegalArgumentException("pointerCap must be in (1, 2, 4, 8, 16, 32" +
                    " , 64, 128, 256 ,512, 1024)");
        // For example, pointerCap 4 gives 4096-byte slots.
        pointerBytes = pointerCap * CHUNK;
        int bytesSize =  sizeMB * 1024 * 1024;
        // For example, sizeMB 4 with 4096-byte slots gives 4194304 / 4096 = 1024 slots.
        int pc = (sizeMB * 1024 * 1024) / pointerBytes;
        this.pointerCap = pointerCap;
        this.pointers = pc;
        this.buffer = buffer;
        pointersStatus = new int[pointers][1];
        freePointers.addAndGet(pc);
        freeBytes.addAndGet(bytesSize);
    }

    @Override
    public void putBytes(int pointer,byte[] bytes,int offset,int length) {
        int position = getPointerPosition(pointer);
        buffer.position(position);
        // The length goes first so that getBytes and free can learn the size. length must not
        // exceed pointerBytes - 4, or the data runs into the next slot.
        buffer.putInt(length);
        buffer.position(position + 4);
        buffer.put(bytes,offset,length);
        pointersStatus[pointer][0] = 1;
        freeBytes.addAndGet(-pointerBytes);
        // For example, 100 bytes in a 4096-byte slot adds 4096 - 104 = 3992.
        wasteBytes.addAndGet(pointerBytes - (4 + length));
    }

    @Override
    public void putBytes(int[] pointers,byte[][] bytes,int[] offsets, int[] lengths) {
        // Only pointers and bytes are compared, so offsets and lengths must hold at least as many
        // entries as pointers.
        if(pointers.length != bytes.length) {
            throw new IllegalArgumentException("positions.length must be equals bytes.length");
        }
        for(int i = 0; i < pointers.length; i++) {
            putBytes(pointers[i],bytes[i],offsets[i],lengths[i]);
        }
    }

    @Override
    public byte[] getBytes(int pointer) {
        int position = getPointerPosition(pointer);
        buffer.position(position);
        int bytesLength = buffer.getInt();
        buffer.position(position + 4);
        byte[] bytes = new byte[bytesLength];
        buffer.get(bytes);
        return bytes;
    }

    @Override
    public byte[][] getBytes(int[] pointers) {
        byte[][] bytesArray = new byte[pointers.length][];
        for(int i = 0;i < pointers.length; i++) {
            bytesArray[i] = getBytes(pointers[i]);
        }
        return bytesArray;
    }

    @Override
    public int setBytes(byte[] dst,int offset,int pointer) {
        int position = getPointerPosition(pointer);
        buffer.position(position);
        int bytesLength = buffer.getInt();
        buffer.position(position + 4);
        buffer.get(dst,offset,bytesLength);
        // Returns the offset just past the copied data, so the next slot continues there; dst must
        // have room for the stored length.
        return offset + bytesLength;
    }

    @Override
    public int setBytes(byte[] dst,int offset,int[] pointers) {
        int newOffset = offset;
        for(int i = 0; i < pointers.length; i++) {
            newOffset = setBytes(dst,newOffset,pointers[i]);
        }
        return newOffset;
    }

    @Override
    public void free(int pointer) {
        int position = getPointerPosition(pointer);
        buffer.position(position);
        // Reads the stored length so the waste that putBytes added is taken back exactly, which
        // relies on the slot's prefix still being present.
        int bytesLength = buffer.getInt();
        pointersStatus[pointer][0] = 0;
        freePointers.incrementAndGet();
        freeBytes.addAndGet(pointerBytes);
        wasteBytes.addAndGet(4 + bytesLength - pointerBytes);
    }

    @Override
    public void free(int[] pointers) {
        for(int i = 0; i < pointers.length;i++)
            free(pointers[i]);
    }

    @Override
    public int getPointerCap() {
        return pointerCap;
    }

    @Override
    public int getPointers() {
        return pointers;
    }

    @Override
    public int getFreePointers() {
        return freePointers.get();
    }

    @Override
    public int[] getFreePointers(int pointersCount) {
        int[] pointers= new int[pointersCount];
        int find = 0;
        // Scans linearly from slot 0, marking each free slot it meets as taken. The counter drops
        // by pointersCount even when fewer slots are found, so callers must ask for no more than
        // getFreePointers() reports.
        for(int i = 0; i < this.pointers; ++i) {
            int[] status = pointersStatus[i];
            if(status[0] == 0) {
                status[0] = 1;
                pointers[find] = i;
                find++;
            }
            if(find == pointersCount)
                break;
        }
        freePointers.addAndGet(-pointersCount);
        return pointers;
    }

    @Override
    public int getPointerPosition(int pointer) {
        // For example, pointer 3 with 4096-byte slots starts at byte 12288.
        return pointer * pointerBytes;
    }

    @Override
    public int getPointerBytes() {
        return pointerBytes;
    }

    @Override
    public long getFreeBytes() {
        return freeBytes.get();
    }

    @Override
    public long getWasteBytes() {
        return wasteBytes.get();
    }
}
