/*
 * Splits one total memory size into many OffheapStore segments, each over a slice of a direct
 * ByteBuffer and each guarded by its own lock. A stored value is located by an int[][] handle. Row
 * 0 holds the byte length followed by segment indexes, and row i holds slot numbers inside segment
 * row0[i]. getFreePointers reserves slots across segments, starting at a rotating segment.
 * putBytes fills them, getBytes reads them back in the same order, and freeBytes releases them.
 * Free and waste totals are summed over all segments.
 */
package com.ws.tools.cache.store;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class OffheapStoreFactory {

    /**
     * Caps the size of a single allocateDirect buffer. 1024 MB is 2^30 bytes and still fits in the
     * int byte counts used in getOffheaps.
     */
    private static int DEFAULT_NODE_SIZE_M = 1024;

    private long totalBytes;
    private int segmentSize;
    private Offheap[] segments;
    /**
     * Rotating counter that picks the starting segment for each reservation, spreading allocations
     * over the segments.
     */
    private AtomicLong autoSi = new AtomicLong(0);
    /**
     * One lock per segment; only write locks are used, so reads are exclusive too, because
     * OffheapStore moves a shared buffer position.
     */
    private ReentrantReadWriteLock.WriteLock[] locks;

    public OffheapStoreFactory(int sizeMB) {
        this(sizeMB,Offheap.OFFHEAP_SIZE_M,1);
    }

    public OffheapStoreFactory(int sizeMB, int offheapSizeMB) {
        this(sizeMB,offheapSizeMB,1);
    }

    public OffheapStoreFactory(int sizeMB,int offheapSizeMB, int pointerCap) {
        int size = sizeMB;
        int offheapSize = offheapSizeMB;
        if(offheapSize > size)
            throw new RuntimeException("offheapSize ( MB ) cannot be > " + DEFAULT_NODE_SIZE_M + "M");
        this.totalBytes = (long) size * 1024 * 1024;
        initSegment(size,offheapSize,pointerCap);
        initLocks();
    }

    private void initSegment(int sizeMB,int offheapSizeMB,int pointerCap) {
        int size = sizeMB;
        int offheapSize = offheapSizeMB;
        int nodeSize = DEFAULT_NODE_SIZE_M;
        // There are three layouts: one segment; one buffer sliced into segments when the total is
        // up to 1024 MB; or 1024 MB nodes plus a remainder node. For example, 2500 MB with 4 MB
        // segments gives 256 + 256 + 113 = 625 segments. Because the constructor rejects
        // offheapSize > sizeMB, the first branch runs only when they are equal.
        if(size <= offheapSize) {
            segmentSize = 1;
            ByteBuffer buffer = ByteBuffer.allocateDirect(Math.toIntExact(totalBytes));
            segments = new Offheap[]{new OffheapStore(buffer,size,pointerCap)};
        } else if(size <= nodeSize) {
            Offheap[] offheaps = getOffheaps(size,offheapSize,pointerCap);
            segments = offheaps;
            segmentSize = offheaps.length;
        } else {
            int offheapCount = 0;
            int nodeCount = size / nodeSize;
            int remainingNodeSize = size % nodeSize;
            List<Offheap[]> offheapList = new ArrayList();
            for(int i = 0; i < nodeCount; i++) {
                Offheap[] offheaps = getOffheaps(nodeSize,offheapSizeMB,pointerCap);
                offheapList.add(offheaps);
                offheapCount += offheaps.length;
            }
            if(remainingNodeSize > 0) {
                Offheap[] offheaps = getOffheaps(remainingNodeSize, offheapSizeMB, pointerCap);
                offheapList.add(offheaps);
                offheapCount += offheaps.length;
            }
            segmentSize = offheapCount;
            segments = new Offheap[offheapCount];
            int index = 0;
            for(Offheap[] os : offheapList) {
                for(Offheap offheap : os) {
                    segments[index] = offheap;
                    index ++;
                }
            }
        }
    }

    private void initLocks() {
        int sc = segments.length;
        locks = new ReentrantReadWriteLock.WriteLock[sc];
        for(int i = 0; i < sc ; i ++) {
            locks[i] = new ReentrantReadWriteLock().writeLock();
        }
    }

    /**
     * pointers[0] holds the length followed by the segment indexes,
     * pointers[i] holds the chunks in segment pointers[0][i]
     */
    public void putBytes(byte[] bytes,int[][] pointers) {
        if(bytes.length > Offheap.MAX_VALUE_SIZE_M) {
            throw new IllegalArgumentException("bytes.length > " + Offheap.MAX_VALUE_SIZE_M);
        }
        // The handle must already hold enough slots, which is the length divided by (pointerBytes
        // - 4), rounded up; getFreePointers supplies them.
        int offset = 0;
        int need = bytes.length;
        // The length is kept in row 0 so getBytes can size its result and each slot's prefix can
        // stay per-chunk.
        pointers[0][0] = bytes.length;
        for(int i = 1;i < pointers.length;i++) {
            int index = pointers[0][i];
            Offheap segment = segments[index];
            locks[index].lock();
            try {
                int[] chunks = pointers[i];
                // Usable bytes per slot after the 4-byte prefix. For example, with pointerCap 1 a
                // 2500-byte value is split 1020, 1020 and 460 over three slots.
                int pointerBytes = segment.getPointerBytes() - 4;
                for(int j = 0; j < chunks.length; j++) {
                    if(need != 0) {
                        if(need <= pointerBytes) {
                            segment.putBytes(chunks[j],bytes,offset,need);
                            offset += need;
                            need -= need;
                        } else {
                            segment.putBytes(chunks[j],bytes,offset,pointerBytes);
                            offset += pointerBytes;
                            need -= pointerBytes;
                        }
                    } else {
                        // Once everything is written, the remaining reserved slots in this segment
                        // are left unwritten.
                        break;
                    }
                }
            } finally {
                locks[index].unlock();
            }
        }
    }

    /**
     * @return the stored bytes
     */
    public byte[] getBytes(int[][] pointers) {
        int[] bs = pointers[0];
        int byteLength = bs[0];
        int segmentSize = bs.length - 1;
        byte[] bytes = new byte[byteLength];
        int offset = 0;
        for(int i = 0;i < segmentSize; i++) {
            int index = bs[i + 1];
            locks[index].lock();
            int[] chunks = pointers[i+1];
            // setBytes carries the offset across segments in row order, which rebuilds the value
            // in the order putBytes wrote it.
            offset = segments[index].setBytes(bytes,offset,chunks);
            locks[index].unlock();
        }
        return bytes;
    }

    public void freeBytes(int[][] pointers) {
        int[] bs = pointers[0];
        // Clears the stored length in the handle.
        bs[0] = 0;
        int segmentSize = bs.length - 1;
        for(int i = 0;i < segmentSize; i++) {
            int index = bs[i + 1];
            locks[index].lock();
            int[] chunks = pointers[i+1];
            segments[index].free(chunks);
            locks[index].unlock();
        }
    }

    public int[][] getFreePointers(int pc) {
        long beginIndex = autoSi.getAndIncrement();
        // Reduces the rotating counter to a segment index; for example, with 625 segments, call
        // 626 starts at segment 0.
        int index = (int)(beginIndex % segmentSize);
        int need = pc;
        Map<Integer,int[]> pointersMap = new LinkedHashMap<>();
        for(int i = 0; i < segmentSize; i++) {
            locks[index].lock();
            try {
                int freePointers = segments[index].getFreePointers();
                if(freePointers < 0) {
                    System.out.println(freePointers);
                }
                if(freePointers == 0) {
                    // The continue still runs the finally block, which unlocks this segment and
                    // moves on to the next.
                    continue;
                }
                // Each segment gives as many slots as it has until the need is met. For example,
                // needing 5 where segment 2 has 3 free and segment 3 has 10 yields {2: three
                // slots, 3: two slots}. LinkedHashMap keeps this visiting order for the handle
                // rows.
                if(freePointers >= need) {
                    pointersMap.put(index,segments[index].getFreePointers(need));
                    need -= need;
                } else {
                    pointersMap.put(index,segments[index].getFreePointers(freePointers));
                    need -= freePointers;
                }
                if(need == 0){
                    break;
                }
            } finally {
                locks[index].unlock();
                index++;
                index = index % segmentSize;
            }
        }
        // Returns null when no segment had any free slot.
        if(need == pc) {
            return null;
        }
        int i = 1;
        int size = pointersMap.size() + 1;
        int[][] pointers = new int[size][];
        List<Integer> pointersIs = new ArrayList<>();
        for(Map.Entry<Integer, int[]> entry : pointersMap.entrySet()) {
            pointers[i] = entry.getValue();
            pointersIs.add(entry.getKey());
            i++;
        }
        // Row 0 starts with length 0, followed by the segment indexes in the same order as rows 1
        // onward.
        pointers[0] = new int[size];
        pointers[0][0] = 0;
        for(int j = 0;j < pointersIs.size();j++) {
            pointers[0][j + 1] = pointersIs.get(j);
        }
        // A partial reservation is released again, so the caller gets either all pc slots or null.
        if(need > 0) {
            freeBytes(pointers);
            return null;
        }
        return pointers;
    }

    public long getFreeBytes() {
        long freeBytes = 0;
        for(int i = 0; i < segments.length; i++) {
            freeBytes += segments[i].getFreeBytes();
        }
        return freeBytes;
    }

    public long getWasteBytes() {
        long wasteBytes = 0;
        for(int i = 0; i < segments.length; i++) {
            wasteBytes += segments[i].getWasteBytes();
        }
        return wasteBytes;
    }

    public Offheap[] getSegments() {
        return segments;
    }

    /**
     * Allocates one direct buffer of sizeMB and slices it into pieces of offheapSize MB, with the
     * last piece taking any remainder. For example, 10 MB with 4 MB pieces gives 4, 4 and 2.
     */
    private Offheap[] getOffheaps(int sizeMB, int offheapSizeMB,int pointerCap) {
        int size = sizeMB;
        int offheapSize = offheapSizeMB;
        Offheap[] segments = new Offheap[0];
        int index = 0;
        int limit = 0;
        int segmentCount = 0;
        int remainingSegmentSize = 0;
        int segmentBytes = 0;
        segmentCount = size / offheapSize;
        remainingSegmentSize = size % offheapSize;
        segmentBytes = offheapSize * 1024 * 1024;
        // This is an int, so sizeMB must stay within the 1024 MB node size that initSegment
        // passes.
        int totalBytes = size * 1024 * 1024;
        ByteBuffer buffer = ByteBuffer.allocateDirect(totalBytes);
        if(remainingSegmentSize > 0) {
            segmentCount += 1;
            segments = new Offheap[segmentCount];
            for(int i = 0; i < segmentCount - 1; i++) {
                // clear resets the limit to the capacity first. Otherwise, setting a position
                // beyond the previous slice's limit would throw.
                buffer.clear();
                buffer.position(index * segmentBytes);
                buffer.limit((index + 1) * segmentBytes);
                segments[index] = new OffheapStore(buffer.slice(),offheapSize,pointerCap);
                index ++;
            }
            limit = totalBytes;
            buffer.position(index * segmentBytes);
            buffer.limit(limit);
            // The last slice runs to the end of the buffer and covers only remainingSegmentSize
            // MB.
            segments[index] = new OffheapStore(buffer.slice(),remainingSegmentSize,pointerCap);
        } else {
            segments = new Offheap[segmentCount];
            for(int i = 0; i < segmentCount; i++) {
                buffer.clear();
                buffer.position(index * segmentBytes);
                buffer.limit((index + 1) * segmentBytes);
                segments[index] = new OffheapStore(buffer.slice(),offheapSize,pointerCap);
                index ++;
            }
        }
        return segments;
    }
}
