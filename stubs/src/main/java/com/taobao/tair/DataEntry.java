// Stand-in for the Tair client's stored entry (com.taobao.tair.DataEntry): key, value and the
// version the store gave it.
package com.taobao.tair;

public class DataEntry {

    private final Object key;

    private final Object value;

    private final int version;

    public DataEntry(Object key, Object value, int version) {
        this.key = key;
        this.value = value;
        this.version = version;
    }

    public Object getValue() {
        return value;
    }

    /**
     * 1 after the first put, one more after each later put of the key.
     */
    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "DataEntry[key=" + key + ", version=" + version + "]";
    }
}
