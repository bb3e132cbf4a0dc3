/*
 * FourierRequestHandler variant whose constructor builds a SpecialFourierClient from the app
 * config fetched from the selected configuration center.
 */
package com.alibaba.security.bx.sdk.client.handler;

import com.alibaba.security.bx.sdk.configure.ConfigureCenter;
import com.alibaba.security.bx.sdk.configure.ConfigureClient;
import com.alibaba.security.bx.sdk.configure.ConfigureClientFactory;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.handler.FourierRequestHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpecialFourierRequestHandler extends FourierRequestHandler {

    private static Logger logger = LoggerFactory.getLogger(SpecialFourierRequestHandler.class);

    public SpecialFourierRequestHandler() {
        super();
    }

    /**
     * Only the bohr center uses the environment-aware client; every other center value looks the
     * client up by app name alone. If the client or its configure is null, fourierClient is left
     * as the implicit super() constructor set it.
     */
    public SpecialFourierRequestHandler(Environment env, String appName, ConfigureCenter center) {
        //获取配置中心配置信息
        ConfigureClient configureClient = null;
        if (ConfigureCenter.bohr == center){
            configureClient = ConfigureClientFactory.getBohrClient(env, appName);
        } else {
            configureClient = ConfigureClientFactory.getClient(appName);
        }
        if (configureClient != null) {
            Configure configure = configureClient.getConfigure();
            if (configure != null) {
                try {
                    fourierClient = new SpecialFourierClient(configure.getAppConfig(), env);
                } catch (Exception e) {
                    // A failed client setup is logged and leaves fourierClient null instead of
                    // failing construction.
                    logger.warn("Failed to initialize hsf client : " + e.getMessage(), e);
                    fourierClient = null;
                }
            }
        }
    }
}
