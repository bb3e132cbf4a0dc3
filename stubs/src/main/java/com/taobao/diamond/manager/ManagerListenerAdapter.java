// Stand-in for the config centre client's listener base class
// (com.taobao.diamond.manager.ManagerListenerAdapter): no executor, so updates run on the watcher thread.
package com.taobao.diamond.manager;

import java.util.concurrent.Executor;

public abstract class ManagerListenerAdapter implements ManagerListener {

    public Executor getExecutor() {
        return null;
    }
}
