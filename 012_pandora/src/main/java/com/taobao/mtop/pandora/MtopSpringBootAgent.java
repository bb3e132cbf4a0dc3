/*
 * Under Spring Boot, installs MtopAgentInitService as the plugin init hook, then runs the parent
 * agent initialisation.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.api.agent.MtopAgent;
import com.taobao.mtop.api.agent.PandoraPluginInitService;
import com.taobao.mtop.pandora.init.MtopAgentInitService;

/**
 * 在springboot启动的时候，替换PandoraPluginInit属性
 */
public class MtopSpringBootAgent extends MtopAgent {

    @Override
    public void init() {

        PandoraPluginInitService pandoraPluginInitService = PandoraPluginInitService.getInstance();
        // The hook is installed before super.init() runs.
        pandoraPluginInitService.setPandoraPluginInit(new MtopAgentInitService());

        super.init();
    }
}
