/*
 * Declares the listener for API online and offline processing. Its constructor and both handlers
 * throw a RuntimeException that names the class loader which loaded this class. Because the
 * constructor always throws, no instance of this class can be created, and so its handlers never
 * run.
 */
package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

public class ApiPublishProcessListenerImpl implements ApiPublishProcessListener
{
    public ApiPublishProcessListenerImpl() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiPublishProcessListenerImpl" + " was loaded by " + ApiPublishProcessListenerImpl.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the online handler for one component. Like the constructor, it throws the same
     * RuntimeException instead of returning a result.
     */
    @Override
    public ApiPublishProcessResult apiOnlineProcess(final ApiComponent apiComponent) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiPublishProcessListenerImpl" + " was loaded by " + ApiPublishProcessListenerImpl.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the offline handler, keyed by API name and version. It also throws instead of
     * returning a result.
     */
    @Override
    public ApiPublishProcessResult apiOfflineProcess(final String apiName, final String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiPublishProcessListenerImpl" + " was loaded by " + ApiPublishProcessListenerImpl.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
