/*
 * Lists the three cache types a ClientCacheSvrConf can carry in cacheType.
 */
package com.taobao.mtop.commons.biz.api.clientcache;

public enum ClientCacheType {
    TIME, ETAG, TIME_ETAG;

}
