/*
 * A ManagerListener whose two callbacks both throw a RuntimeException instead of supplying an
 * executor or taking config text. The message names the class loader that loaded this class and
 * says it must be loaded by the Pandora container, so any use outside that container fails at the
 * first callback.
 */
package com.taobao.mtop.apilifecycle.clientcache;

import com.taobao.diamond.manager.ManagerListener;

import java.util.concurrent.Executor;

class AppPushConfService$1 implements ManagerListener {
    public Executor getExecutor() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.AppPushConfService$1 was loaded by " +
                AppPushConfService$1.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void receiveConfigInfo(String configInfo) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.clientcache.AppPushConfService$1 was loaded by " +
                AppPushConfService$1.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. " +
                "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
