package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;

/**
 * Puts a synced client cache config online in MtopClientCacheConfRepo. processOffline still
 * throws a RuntimeException naming the loading class loader.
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
        // alias is never read. A null, empty or unknown alias throws the same way.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessServiceImpl was loaded by " +
                ClientCachePublishProcessServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
