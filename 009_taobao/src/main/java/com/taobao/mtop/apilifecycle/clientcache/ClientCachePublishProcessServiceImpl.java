/*
 * Bridges the client-cache publish service to the static MtopClientCacheConfRepo: going online
 * stores the config, and going offline removes it by an alias that packs the four lookup keys.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.apilifecycle.metaq.api.constants.ApiPublishConstants;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;

/**
 * Puts a synced client cache config online in MtopClientCacheConfRepo, and takes it out again.
 */
public class ClientCachePublishProcessServiceImpl implements ClientCachePublishProcessService {

    public ClientCachePublishProcessServiceImpl() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessService
     * #processOnline(com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf
     * )
     */
    @Override
    public boolean processOnline(ClientCacheConf clientCacheConf) {
        return MtopClientCacheConfRepo.registerClientCacheConf(clientCacheConf);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessService
     * #processOffline(java.lang.String)
     */
    @Override
    public boolean processOffline(String alias) {
        // The alias must hold api, v, appKey and appVersion in that order, joined by the
        // separator. split reads the separator as a regular expression, fewer than four parts
        // throws ArrayIndexOutOfBoundsException, and parts past the fourth are ignored.
        String[] keys = alias.split(ApiPublishConstants.API_VERSION_SEPARATOR);
        return MtopClientCacheConfRepo.unregisterClientCacheConf(keys[0], keys[1], keys[2], keys[3]);
    }
}
