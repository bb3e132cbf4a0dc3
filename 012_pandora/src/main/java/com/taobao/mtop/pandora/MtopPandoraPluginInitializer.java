/*
 * Decides at Pandora startup whether the MTOP plugin may start. When it may, it installs
 * MtopAgentInitService as the plugin init hook on the shared PandoraPluginInitService.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.api.agent.PandoraPluginInitService;
import com.taobao.mtop.pandora.init.MtopAgentInitService;
import com.taobao.mtop.pandora.init.MtopPluginConfig;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.Initializer;

/**
 * Mtop plugin initializer
 */
public class MtopPandoraPluginInitializer implements Initializer {

    /**
     * @see Initializer#permitStartup(com.taobao.pandora.api.service.Context)
     */
    @Override
    public boolean permitStartup(Context context) {
        MtopPluginConfig.PluginInitConfigEnum systemPluginConfig = MtopPluginConfig.getSystemPluginConfig();

        // A missing system config allows startup; only an explicit disable refuses it, and then no
        // init hook is installed.
        if (systemPluginConfig != null && systemPluginConfig.isDisable()) {
            return false;
        }

        // mtop-agent setting
        PandoraPluginInitService pandoraPluginInitService = PandoraPluginInitService.getInstance();
        pandoraPluginInitService.setPandoraPluginInit(new MtopAgentInitService());

        return true;
    }
}
