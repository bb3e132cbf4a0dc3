package com.taobao.mtop.api.runtime;

import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class MtopAgentApiRuntimeService implements ApiComponentRuntimeService {

    /**
     * Instantiation always fails. The class loader in the message shows which copy of the class
     * was resolved.
     */
    public MtopAgentApiRuntimeService() {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentApiRuntimeService" + " was loaded by "
            + MtopAgentApiRuntimeService.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    @Override
    public boolean registerApiComponent(ApiComponent apiComponent) {
        // This never returns true or false; it always throws, so callers cannot treat the result
        // as a registration outcome.
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentApiRuntimeService" + " was loaded by "
            + MtopAgentApiRuntimeService.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    @Override
    public boolean deregisterApiComponent(String apiName, String version) {
        // It never reports a result. Every call throws, whatever the API name and version,
        // including null.
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentApiRuntimeService" + " was loaded by "
            + MtopAgentApiRuntimeService.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

}
