// Stand-in for the Tair key-value cache client's interface (com.taobao.tair.TairManager): the
// calls the code makes; MultiClusterTairManager serves them from memory.
package com.taobao.tair;

import java.io.Serializable;
import java.util.List;

public interface TairManager {

    /**
     * Success with SUCCESS and the entry, or with DATANOTEXSITS / DATAEXPIRED and no value.
     */
    Result<DataEntry> get(int namespace, Serializable key);

    /**
     * @param version 0 writes whatever the entry's version; any other value must equal it
     * @param expireTime seconds the entry lives; 0 or less keeps it until it is deleted
     */
    ResultCode put(int namespace, Serializable key, Serializable value, int version, int expireTime);

    ResultCode delete(int namespace, Serializable key);

    ResultCode mdelete(int namespace, List<? extends Object> keys);
}
