/*
 * Watches one ZooKeeper path for the sync process: setCuratorFramework supplies the client, and
 * start builds a NodeDataService for the path, attaches the watcher and starts it. refresh and
 * close pass through to that node service, and start does nothing while no client has been set.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.zookeeper.NodeDataService;

import org.apache.curator.framework.CuratorFramework;

public class MtopDataWatchService {
    private NodeDataService nodeDataService;
    private CuratorFramework curatorFramework;
    private MtopDataWatcher mtopDataWatcher;
    private MtopDataSyncProcess mtopDataSyncProcess;

    public MtopDataWatchService(MtopDataSyncProcess mtopDataSyncProcess) {
        this.mtopDataSyncProcess = mtopDataSyncProcess;
    }

    public MtopDataWatchService setCuratorFramework(CuratorFramework curatorFramework) {
        this.curatorFramework = curatorFramework;
        return this;
    }

    public void start(String watchPath) {
        if (curatorFramework != null) {
            // The watcher is created once and the same instance, bound to the same
            // MtopDataSyncProcess, is attached to every new node service.
            if (this.mtopDataWatcher == null) {
                this.mtopDataWatcher = new MtopDataWatcher(this.mtopDataSyncProcess);
            }
            // Each start replaces the node service reference, so refresh, close and
            // getNodeDataService act on the latest one.
            this.nodeDataService = new NodeDataService(curatorFramework, watchPath);
            nodeDataService.getListenable().addListener(mtopDataWatcher);
            nodeDataService.start();
        }
    }

    public void refresh() {
        if (this.nodeDataService != null) {
            this.nodeDataService.refresh();
        }
    }

    /**
     * Only the node service is closed. A later start reuses the watcher and creates a new node service.
     */
    public void close() {
        if (this.nodeDataService != null) {
            this.nodeDataService.close();
        }
    }

    /**
     * Null until a start with a client has run.
     */
    public NodeDataService getNodeDataService() {
        return nodeDataService;
    }

    public MtopDataWatcher getMtopDataWatcher() {
        return mtopDataWatcher;
    }
}
