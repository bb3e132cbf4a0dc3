/*
 * Contract for bringing a client cache configuration online or taking one offline, each call
 * returning a boolean result.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;

public interface ClientCachePublishProcessService {


    boolean processOnline(ClientCacheConf clientCacheConf);


    boolean processOffline(String api_v_appKey_appVer);

}
