/*
 * Gates the request pipeline on the application's configuration. On each call it fetches the
 * current Configure and ConfigureIndex from the ConfigureClient chosen at construction. It stops
 * the pipeline when the app config is missing or disabled, or when test flow is to be ignored and
 * the current call is marked as test flow. Only when none of these holds does it publish both
 * objects as the CONFIGURE and CONFIGURE_INDEX attributes and pass control on. Handlers in this
 * package that read CONFIGURE therefore depend on it running earlier.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.ConfigureCenter;
import com.alibaba.security.bx.sdk.configure.ConfigureClient;
import com.alibaba.security.bx.sdk.configure.ConfigureClientFactory;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.configure.index.ConfigureIndex;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.taobao.eagleeye.EagleEye;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurePrepareHandler implements FlowHandler {
    private static final Logger logger = LoggerFactory.getLogger(ConfigurePrepareHandler.class);

    /**
     * Set once by whichever constructor runs. invoke asks it for the configuration on every call,
     * so each request sees whatever the client returns at that moment.
     */
    private ConfigureClient configureClient;

    public ConfigurePrepareHandler(String appName) {
        this.configureClient = ConfigureClientFactory.getClient(appName);
    }

    public ConfigurePrepareHandler(String appName, String sentinelDomains, String username) {
        this.configureClient = ConfigureClientFactory.getClient(appName, sentinelDomains, username);
    }

    public ConfigurePrepareHandler(String appName, String clusterName, String sentinelDomains,
                                   String username) {
        this.configureClient = ConfigureClientFactory.getClient(appName, clusterName,
            sentinelDomains, username);
    }

    public ConfigurePrepareHandler(Environment env, String appName,
                                   ConfigureCenter configureCenter) {
        // The Bohr-backed client is used only for ConfigureCenter.bohr. Any other value, null
        // included, falls back to the app-name-only client, and env is then unused.
        if (ConfigureCenter.bohr == configureCenter) {
            this.configureClient = ConfigureClientFactory.getBohrClient(env, appName);
        } else {
            this.configureClient = ConfigureClientFactory.getClient(appName);
        }
    }

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        Configure configure = configureClient.getConfigure();
        ConfigureIndex configureIndex = configureClient.getConfigureIndex();
        //根据XagentAppConfig的配置判断请求是否需要安全检测
        XagentAppConfig appConfig = configure.getAppConfig();
        // A missing app config and a disabled one are handled alike: stop() is called and the
        // method returns before any attribute is set.
        if (appConfig == null || !appConfig.isEnable()) {
            if (logger.isDebugEnabled()) {
                if (appConfig == null) {
                    logger.debug("AppName : " + configure.getAppName() + ", AppConfig == null, break pipeline.");
                } else {
                    logger.debug("AppName : " + configure.getAppName() +
                        ", AppConfig : {\"Enable\" : false}, break pipeline.");
                }
            }
            pipelineContext.stop();
            return;
        }
        // The test-flow check runs only once the app is known to be enabled. It costs an EagleEye
        // lookup only when ignoreTestFlow is on.
        if (appConfig.isIgnoreTestFlow() && isTestFlow()) {
            if (logger.isDebugEnabled()) {
                logger.debug("Ignore test flow, break pipeline.");
            }
            pipelineContext.stop();
            return;
        }
        pipelineContext.setAttribute(FlowAttributeKey.CONFIGURE, configure);
        pipelineContext.setAttribute(FlowAttributeKey.CONFIGURE_INDEX, configureIndex);
        pipelineContext.next();
    }

    /**
     * A request counts as test flow when EagleEye user data under key "t" is present and
     * non-empty.
     */
    private boolean isTestFlow() {
        String testFlag = EagleEye.getUserData("t");
        return !StringUtils.isEmpty(testFlag);
    }

}
