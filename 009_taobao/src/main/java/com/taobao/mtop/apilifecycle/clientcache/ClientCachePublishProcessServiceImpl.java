package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;

/**
 * This class implements ClientCachePublishProcessService, but neither method ever returns a
 * boolean. Both throw a RuntimeException naming the loading class loader, as the constructor does.
 */
public class ClientCachePublishProcessServiceImpl implements ClientCachePublishProcessService {

    /**
     * Because the constructor throws, no instance exists, so processOnline and processOffline
     * cannot be reached through this class.
     */
    public ClientCachePublishProcessServiceImpl() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessServiceImpl was loaded by " +
                ClientCachePublishProcessServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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
        // clientCacheConf is never inspected, so a null conf gets the same exception as a filled
        // one.
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.ClientCachePublishProcessServiceImpl was loaded by " +
                ClientCachePublishProcessServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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
