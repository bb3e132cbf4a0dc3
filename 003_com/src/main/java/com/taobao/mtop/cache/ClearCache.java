/*
 * Contract to clear cached data for an API version's given keys, reporting success.
 */
package com.taobao.mtop.cache;

import java.util.List;

public interface ClearCache {
    /**
     * 清理修改的接口的缓存数据
     * @return
     */
    public boolean clearCache(String apiName, String version, List<String> keys);
}
