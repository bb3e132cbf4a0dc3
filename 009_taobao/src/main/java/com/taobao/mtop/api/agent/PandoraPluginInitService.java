package com.taobao.mtop.api.agent;

import java.util.List;

public class PandoraPluginInitService{

    /**
     * The nested interface has no body to throw from, so it is the only part of this file usable
     * under any loader.
     */
    public interface PandoraPluginInit{

        public void pandoraPluginInit(List<ExtensionComponent> plugins);

    }

    /**
     * getInstance, the setter and the getter all throw, so a registered PandoraPluginInit is never
     * kept.
     */
    public static PandoraPluginInitService getInstance() {
        throw new RuntimeException(PandoraPluginInitService.class.getName()+" was loaded by "+PandoraPluginInitService.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPandoraPluginInit(PandoraPluginInit pandoraPluginInit) {
        throw new RuntimeException(PandoraPluginInitService.class.getName()+" was loaded by "+PandoraPluginInitService.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public PandoraPluginInit getPandoraPluginInit() {
        throw new RuntimeException(PandoraPluginInitService.class.getName()+" was loaded by "+PandoraPluginInitService.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
