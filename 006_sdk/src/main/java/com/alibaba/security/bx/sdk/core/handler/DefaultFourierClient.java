/*
 * Wraps an HsfRequestClient as the FourierClient used by FourierRequestHandler, configuring it
 * once at construction from the app config and environment. The HSF version comes from the app
 * config when that value is non-blank, and otherwise from the Environment. A timeout is applied
 * only when the app config supplies one. Any setup failure clears the client and is rethrown as
 * PipelineException.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.PipelineException;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.fourier.client.HsfRequestClient;
import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult2;

/**
 * fourier客户端
 *
 */
public class DefaultFourierClient implements FourierClient {
    public HsfRequestClient hsfClient;

    public DefaultFourierClient(XagentAppConfig appConfig, Environment env)
        throws PipelineException {
        if (hsfClient == null) {
            try {
                hsfClient = new HsfRequestClient();
                hsfClient.setVersion(getVersion(appConfig, env));
                Integer timeout = getTimeout(appConfig);
                if (timeout != null) {
                    hsfClient.setTimeout(timeout);
                }
                hsfClient.init();
            } catch (Exception e) {
                hsfClient = null;
                throw new PipelineException(e.getMessage(), e);
            }
        }
    }

    /**
     * Returns null when either the config or its timeout is absent, in which case the constructor
     * skips setTimeout.
     */
    private static Integer getTimeout(XagentAppConfig appConfig) {
        return appConfig != null ? appConfig.getFourierTimeout() : null;
    }

    private static String getVersion(XagentAppConfig appConfig, Environment env) {
        String remote = appConfig != null ? appConfig.getFourierClientHsfVersion() : null;
        if (!StringUtils.isBlank(remote)) {
            return remote;
        } else {
            return env.getFourierClientHsfVersion();
        }
    }

    /**
     * Returns null when no client is held; FourierRequestHandler treats a null result as a pass.
     */
    @Override
    public FourierResult2 invoke2(FourierRequest request) {
        if (hsfClient != null) {
            return hsfClient.request2(request);
        }
        return null;
    }
}
