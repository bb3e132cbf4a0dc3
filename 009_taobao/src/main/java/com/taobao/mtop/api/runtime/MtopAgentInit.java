/*
 * Sets the global application name from the agent configuration, logs it, and registers a
 * MtopAgentApiRuntimeService under the key "mtop-agent". init is static, so it works even though
 * the constructor throws.
 */
package com.taobao.mtop.api.runtime;

import com.taobao.mtop.api.config.MtopAgentConfig;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

/**
 * Agent运行时的初始化：应用名取自Agent的配置，登记Agent的API运行时服务
 */
public class MtopAgentInit {

    public MtopAgentInit() {
        throw new RuntimeException("com.taobao.mtop.api.runtime.MtopAgentInit" + " was loaded by "
            + MtopAgentInit.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    public static void init() {
        // Assigned first so that the log line that follows shows the configured name.
        GlobalConfig.CURRENT_APP_NAME = MtopAgentConfig.STATIC_CONFIG.getAppName();
        MtopLoggerFactory.getMainLogger().warn("MtopAgentInit app name:[%s]", GlobalConfig.CURRENT_APP_NAME);
        // Registration comes last, after the application name is already set.
        ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("mtop-agent", new MtopAgentApiRuntimeService());
    }

}
