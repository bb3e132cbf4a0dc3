/*
 * Lists the three key types a ClientCacheAppConf can carry in keyType.
 */
package com.taobao.mtop.commons.biz.api.clientcache;

public enum ClientCacheKeyType {
    EXC, INC, NONE;

}
