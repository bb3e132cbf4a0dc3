/*
 * Implements the imported ManagerListener interface, but both callbacks throw a RuntimeException
 * before doing anything, so no executor is handed out and no pushed configuration text is
 * processed. The message text names ConvergeDomainConfigManager$1 rather than this class, followed
 * by the class loader of this class.
 */
package com.taobao.mtop.api.config;

import com.taobao.diamond.manager.ManagerListener;

import java.util.concurrent.Executor;

final class ConvergeDomainConfigManagerListener implements ManagerListener {

    @Override
    public Executor getExecutor() {
        // Whoever asks this listener for an executor gets the exception instead of an Executor,
        // not even a null one.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.ConvergeDomainConfigManager$1 was loaded by ").append(
                        ConvergeDomainConfigManagerListener.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

    @Override
    public void receiveConfigInfo(String configInfo) {
        // The configInfo argument is never read, so null, empty or any other text leads to the
        // same exception.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.api.config.ConvergeDomainConfigManager$1 was loaded by ").append(
                        ConvergeDomainConfigManagerListener.class.getClassLoader()).append(
                        ", it should be loaded by Pandora Container. "
                                + "Can not load this fake sdk class. please refer to "
                                + "http://git.example/middleware-container/pandora-boot/wikis/faq"
                                + " for the solution.").toString());
    }

}
