package com.taobao.mtop.commons.biz.api.clientcache;

/**
 * Declares no constants. values() returns an empty array, and valueOf throws
 * IllegalArgumentException for every name.
 */
public enum ClientCacheType {
    ;

}
