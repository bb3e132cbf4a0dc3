/*
 * Implements ApiDataInitializingService, but both the constructor and afterApiDataSync throw a
 * RuntimeException unconditionally. The message names the class and its class loader, so no object
 * can be created and no post-sync step runs.
 */
package com.taobao.mtop.api.runtime;

import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.ApiDataInitializingService;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class MtopAgentApiDataInitAfterService implements ApiDataInitializingService {

    /**
     * Construction always fails, so this service cannot be created under the current class loader.
     */
    public MtopAgentApiDataInitAfterService() {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentApiDataInitAfterService" + " was loaded by "
            + MtopAgentApiDataInitAfterService.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    /**
     * Would receive the ApiComponentReaderAdapter after API data is synced. It throws instead, so
     * the adapter is never read.
     */
    @Override
    public void afterApiDataSync(ApiComponentReaderAdapter adapter) {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentApiDataInitAfterService" + " was loaded by "
            + MtopAgentApiDataInitAfterService.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

}
