/*
 * Receives the enabled extension components through the agent's plugin init hook and passes them
 * unchanged to MtopPluginInitService.init.
 */
package com.taobao.mtop.pandora.init;

import com.taobao.mtop.api.agent.ExtensionComponent;
import com.taobao.mtop.api.agent.PandoraPluginInitService;

import java.util.List;

/**
 * mtop agent setting
 */
public class MtopAgentInitService implements PandoraPluginInitService.PandoraPluginInit {

    /**
     * @see com.taobao.mtop.api.agent.PandoraPluginInitService.PandoraPluginInit#pandoraPluginInit(java.util.List)
     */
    @Override
    public void pandoraPluginInit(List<ExtensionComponent> enableComponents) {
        MtopPluginInitService.init(enableComponents);
    }

}
