/*
 * Holds a single process-wide PandoraPluginInit callback in a singleton.
 */
package com.taobao.mtop.api.agent;

import java.util.List;

public class PandoraPluginInitService{

    /**
     * The plug-in's start, set by the container's hook and called by the agent.
     */
    public interface PandoraPluginInit{

        public void pandoraPluginInit(List<ExtensionComponent> plugins);

    }

    private static final PandoraPluginInitService INSTANCE = new PandoraPluginInitService();

    /**
     * Volatile so that a callback set on one thread is seen by readers on other threads. It stays
     * null until set, and a later set replaces it.
     */
    private volatile PandoraPluginInit pandoraPluginInit;

    public static PandoraPluginInitService getInstance() {
        return INSTANCE;
    }

    public void setPandoraPluginInit(PandoraPluginInit pandoraPluginInit) {
        this.pandoraPluginInit = pandoraPluginInit;
    }

    public PandoraPluginInit getPandoraPluginInit() {
        return pandoraPluginInit;
    }

}
