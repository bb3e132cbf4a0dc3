// Stand-in for the Tair client's multi-cluster manager (com.taobao.tair.impl.mc.MultiClusterTairManager):
// instead of reaching a Tair cluster it keeps the cluster named by the user name in this JVM's
// memory, with namespaces, entry versions and expiry in seconds. Managers of one user name share
// the data.
package com.taobao.tair.impl.mc;

import com.taobao.tair.DataEntry;
import com.taobao.tair.Result;
import com.taobao.tair.ResultCode;
import com.taobao.tair.TairManager;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MultiClusterTairManager implements TairManager {

    /**
     * The clusters by user name, each holding its namespaces, each its entries by key.
     */
    private static final ConcurrentMap<String, ConcurrentMap<Integer, ConcurrentMap<Object, Stored>>> CLUSTERS =
            new ConcurrentHashMap<String, ConcurrentMap<Integer, ConcurrentMap<Object, Stored>>>();

    private String userName;

    /**
     * Kept as given: calls on memory never wait.
     */
    private int timeout;

    private ConcurrentMap<Integer, ConcurrentMap<Object, Stored>> cluster;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void init() {
        if (userName == null) {
            throw new IllegalStateException("userName is not set");
        }
        cluster = CLUSTERS.computeIfAbsent(userName, k -> new ConcurrentHashMap<Integer, ConcurrentMap<Object, Stored>>());
    }

    public Result<DataEntry> get(int namespace, Serializable key) {
        ConcurrentMap<Object, Stored> entries = namespace(namespace);
        Stored stored = entries.get(key);
        if (stored == null) {
            return new Result<DataEntry>(ResultCode.DATANOTEXSITS, null);
        }
        if (stored.isExpired()) {
            entries.remove(key, stored);
            return new Result<DataEntry>(ResultCode.DATAEXPIRED, null);
        }
        return new Result<DataEntry>(ResultCode.SUCCESS, stored.entry);
    }

    public ResultCode put(int namespace, Serializable key, Serializable value, int version, int expireTime) {
        ResultCode[] rc = {ResultCode.SUCCESS};
        namespace(namespace).compute(key, (k, old) -> {
            int current = old == null || old.isExpired() ? 0 : old.entry.getVersion();
            if (version != 0 && version != current) {
                rc[0] = ResultCode.VERSION_ERROR;
                return old;
            }
            return new Stored(new DataEntry(key, value, current + 1), expireTime);
        });
        return rc[0];
    }

    public ResultCode delete(int namespace, Serializable key) {
        Stored stored = namespace(namespace).remove(key);
        return stored == null || stored.isExpired() ? ResultCode.DATANOTEXSITS : ResultCode.SUCCESS;
    }

    public ResultCode mdelete(int namespace, List<? extends Object> keys) {
        ConcurrentMap<Object, Stored> entries = namespace(namespace);
        for (Object key : keys) {
            entries.remove(key);
        }
        return ResultCode.SUCCESS;
    }

    private ConcurrentMap<Object, Stored> namespace(int namespace) {
        if (cluster == null) {
            throw new IllegalStateException("init() has not been called");
        }
        return cluster.computeIfAbsent(namespace, k -> new ConcurrentHashMap<Object, Stored>());
    }

    private static class Stored {
        private final DataEntry entry;

        /**
         * Milliseconds since the epoch when the entry expires; 0 for never.
         */
        private final long expireAt;

        private Stored(DataEntry entry, int expireSeconds) {
            this.entry = entry;
            this.expireAt = expireSeconds > 0 ? System.currentTimeMillis() + expireSeconds * 1000L : 0;
        }

        private boolean isExpired() {
            return expireAt != 0 && System.currentTimeMillis() >= expireAt;
        }
    }
}
