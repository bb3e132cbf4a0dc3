/*
 * Declares a chained setup for the agent. An instance is fetched by app name, given the recovery
 * reader, component manager, publish listener, data sync listeners by business type, logger and
 * environment, and then started with init. Every method shown throws a RuntimeException that names
 * the class loader which loaded this class, so none of these steps does any work here.
 */
package com.taobao.mtop.apilifecycle.metaq;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.datasync.MtopDataSyncListener;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;

public class MtopAgentYogurtInit {

    /**
     * This factory throws. The implicit no-argument constructor does not, so new
     * MtopAgentYogurtInit() yields an instance whose every method throws.
     */
    public static MtopAgentYogurtInit getInstance(final String appName) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each setter returns MtopAgentYogurtInit so the calls can be chained; this one takes the
     * recovery reader.
     */
    public MtopAgentYogurtInit setApiComponentRecoveryReaderImpl(final ApiComponentRecoveryReaderImpl apiComponentRecoveryReaderImpl) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the component manager, the same type that ServiceHolder stores.
     */
    public MtopAgentYogurtInit setApiComponentManager(final ApiComponentManager apiComponentManager) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a publish listener, the interface that ApiPublishProcessListenerImpl implements.
     */
    public MtopAgentYogurtInit addApiPublishProcessListener(final ApiPublishProcessListener apiPublishProcessListener) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Pairs a listener with its business type, the same key and value types as the map that
     * ServiceHolder.getMtopDataSyncListeners returns.
     */
    public MtopAgentYogurtInit addMtopDataSyncListener(final MtopDataSyncBizMode.MtopDataSyncBizType mtopDataSyncBizType, final MtopDataSyncListener mtopDataSyncListener) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the logger and throws like every other method in this class.
     */
    public MtopAgentYogurtInit setLogger(final MtopLogger mtopLogger) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the environment as a string and throws like every other method in this class.
     */
    public MtopAgentYogurtInit setEnv(final String env) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the call that ends the chain; it throws as well.
     */
    public void init() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.metaq.MtopAgentYogurtInit" + " was loaded by " + MtopAgentYogurtInit.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An empty nested class that has no members.
     */
    private static class InstanceHolder
    {
    }
}
