// Stand-in for the config centre client's listener type (com.taobao.diamond.manager.ManagerListener):
// told the new config text of one dataId/group when its file changes (see client.Diamond).
package com.taobao.diamond.manager;

import java.util.concurrent.Executor;

public interface ManagerListener {

    /**
     * The executor that runs receiveConfigInfo; null runs it on the watcher thread.
     */
    Executor getExecutor();

    void receiveConfigInfo(String configInfo);
}
