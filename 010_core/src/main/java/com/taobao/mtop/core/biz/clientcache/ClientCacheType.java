package com.taobao.mtop.core.biz.clientcache;

/**
 * request cache type
 * 
 */
public enum ClientCacheType {
    /** maxage header */
    TIME,
    /** etag header */
    ETAG;
}
