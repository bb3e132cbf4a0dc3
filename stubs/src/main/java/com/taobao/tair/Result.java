// Stand-in for the Tair client's call result (com.taobao.tair.Result): a result code and a value.
package com.taobao.tair;

public class Result<V> {

    private final ResultCode rc;

    private final V value;

    public Result(ResultCode rc, V value) {
        this.rc = rc;
        this.value = value;
    }

    /**
     * True when the store answered, even when the key is missing or expired.
     */
    public boolean isSuccess() {
        return rc.isSuccess();
    }

    public V getValue() {
        return value;
    }

    public ResultCode getRc() {
        return rc;
    }
}
