/*
 * Names the storage backends that a Config can select and that CacheClient keys its table on.
 */
package com.taobao.cache.store;

public enum StoreEnum {
	LOCAL, DIRECTBUFFER, TAIR, MEMCACHE;
}
