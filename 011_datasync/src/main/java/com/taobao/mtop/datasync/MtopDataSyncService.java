/*
 * Public entry point for data sync: a Builder collects one listener per business type, and
 * building checks each listener's ZooKeeper path before it creates the service with its processor
 * and watch service. start loads the ZooKeeper config, registers a change listener, creates the
 * service manager and then runs initService. initService connects the client, adds the state
 * watcher, watches the publish path and syncs the subscribed data once the connection is up. Later
 * config changes close the service, restart it or only reset common settings, and
 * processPublishAreaDataSync pushes a single publish node through the same watcher on demand.
 */
package com.taobao.mtop.datasync;

import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizType;
import com.taobao.mtop.datasync.zookeeper.MtopZKService;
import com.taobao.mtop.datasync.zookeeper.MtopZKServiceManager;
import com.taobao.mtop.datasync.zookeeper.NodeDataEvent;
import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.utils.PathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.taobao.mtop.datasync.mode.MtopDataSyncBizMode.MtopDataSyncBizPath.DATA_PUBLISH_PATH;

/**
 * 封装数据同步提供对外使用
 */
public class MtopDataSyncService {
    private static final Logger LOGGER = LoggerFactory.getLogger(MtopDataSyncService.class);

    protected String appName;
    protected MtopZKDiamondConfig mtopZKConfig;
    protected MtopDataWatchService mtopDataWatchService;
    protected MtopZKServiceManager mtopZKServiceManager;
    protected MtopDataSyncProcess mtopDataSyncProcess = new MtopDataSyncProcess();
    /**
     * Replaced in the constructor by a map from each business type to its listener's validated
     * sync path.
     */
    protected Map<MtopDataSyncBizType, String> mtopDataSyncPath = new HashMap<MtopDataSyncBizType, String>();
    /**
     * Only the first initService call turns this from false to true, so that call passes
     * primaryFlag true to MtopZKService.start and every restart passes false.
     */
    protected AtomicBoolean initFlag = new AtomicBoolean(false);

    /**
     * getDatSyncPath runs here, so an invalid listener path makes build throw before anything
     * connects.
     */
    protected MtopDataSyncService(Builder builder) {
        this.appName = builder.getAppName();
        this.mtopDataSyncPath = builder.getDatSyncPath();
        this.mtopDataSyncProcess.setMtopDataSyncListeners(builder.getListenerMap());
        this.mtopDataWatchService = new MtopDataWatchService(this.mtopDataSyncProcess);
    }

    public static Builder builder(String appName) {
        return new Builder(appName);
    }

    public boolean start() {
        initMtopZKService();
        return initService();
    }

    private void initMtopZKService() {
        mtopZKConfig = new MtopZKDiamondConfig();
        // Config changes after this registration go to processZkConfigChange, which may close or
        // restart this service.
        mtopZKConfig.registerConfigListener(new MtopZKDiamondConfig.MtopZookeeperConfigListener() {
            @Override
            public void configChange() {
                processZkConfigChange();
            }
        });
        mtopZKConfig.init();
        mtopZKServiceManager = new MtopZKServiceManager(mtopZKConfig);
    }

    /**
     * Synchronized like initService, so a close triggered by a config change cannot interleave
     * with a restart on the same instance.
     */
    protected synchronized void close() {
        mtopZKServiceManager.close();
    }

    protected synchronized boolean initService() {
        try {
            mtopZKServiceManager.init(appName);
            MtopZKStateWatcher stateWatcher = new MtopZKStateWatcher(mtopDataSyncProcess, mtopDataSyncPath)
                    .setMtopDataWatchService(mtopDataWatchService);
            MtopZKService mtopZKService = mtopZKServiceManager.getMtopZKService(appName);
            // The state watcher is added before the client starts, so it can see connection state
            // changes from the first connect onward.
            mtopZKService.getListenable().addListener(stateWatcher);

            boolean primaryFlag = this.initFlag.compareAndSet(false, true);
            CuratorFramework curatorFramework = mtopZKService.start(primaryFlag);
            // A null client means the ZooKeeper client did not start; start then returns false
            // instead of throwing.
            if (curatorFramework == null) {
                LOGGER.warn("WARNING!!! The dataSyncService init failed, because the curatorFramework cline don't ran," +
                        "zkConfig:" + mtopZKConfig);
                return false;
            }

            // The client has to be set first, because the watch service's start does nothing
            // without one.
            mtopDataWatchService.setCuratorFramework(curatorFramework)
                    .start(DATA_PUBLISH_PATH.getZkPathName());

            return initDataSync(mtopZKService, stateWatcher);
        } catch (Throwable e) {
            LOGGER.warn("WARNING!!! The MtopDataSyncService.initService failed, the zkConfig is:" + mtopZKConfig, e);
            throw new RuntimeException(e);
        }
    }

    protected boolean initDataSync(MtopZKService mtopZKService, MtopZKStateWatcher stateWatcher) {
        try {//同步初始化所有的订阅数据
            // Blocks the caller for up to the client's connection timeout; the initial syncData
            // runs only once connected, so start returns after that first sync.
            boolean zkConnected = mtopZKService.getZkClient().getZookeeperClient().blockUntilConnectedOrTimedOut();
            if (zkConnected) {
                stateWatcher.syncData(mtopZKService, false);
                return true;
            } else {
                LOGGER.warn(
                        "WARNING!!! The MtopDataSyncService.initService failed occurred the initDataSync waited zkConnection timeout," +
                                "the zkConfig is:" + mtopZKConfig);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption; the method
            // then returns false.
            Thread.currentThread().interrupt();
            LOGGER.warn(
                    "WARNING!!! The MtopDataSyncService.initService failed occurred the initDataSync waiting zkConnection has been interrupted ," +
                            "the zkConfig is:" + mtopZKConfig, e);
        }

        return false;
    }

    /**
     * Replays one publish node on demand as if it had just been added: its current data is read,
     * wrapped in a CHILD_ADDED event and passed to the watcher. Returns true only when at least
     * one item was processed. Before start there is no node service or watcher, so the call fails
     * inside the try and returns false.
     */
    public boolean processPublishAreaDataSync(String publishNodeName) {
        int processCount = 0;
        try {
            NodeDataEvent nodeDataEvent = new NodeDataEvent(NodeDataEvent.Type.CHILD_ADDED, publishNodeName);
            String nodeDate = mtopDataWatchService.getNodeDataService().getNodeDate(publishNodeName);
            nodeDataEvent.setNodeData(nodeDate);

            processCount = mtopDataWatchService.getMtopDataWatcher().processData(nodeDataEvent);
            LOGGER.info("MtopDataSyncService.processPublishAreaDataSync processCount:[" + processCount + "],publishNodeName:" + publishNodeName);
        } catch (Exception e) {
            LOGGER.error("MtopDataSyncService.processPublishAreaDataSync failed,publishNodeName:" + publishNodeName, e);
        }
        return processCount > 0;
    }

    protected void processZkConfigChange() {
        // Three outcomes: a close command closes the watch service and the manager and stops; any
        // other connection change closes the watch service and runs initService again on the same
        // manager; otherwise only the common settings are reset, without reconnecting.
        if (mtopZKConfig.isNeedOperationConn(appName)) {//需要重启数据同步的场景
            LOGGER.warn("receive the mtopZKConfig changed event, the service restarting....");
            if (mtopZKConfig.isCloseCommand()) {
                if (mtopDataWatchService != null) {
                    mtopDataWatchService.close();
                }
                close();
                LOGGER.warn("receive the mtopZKConfig close command, the service CLOSE!!!");
                return;
            }

            // The old node service is closed before initService starts a new one on the publish
            // path, so it stops delivering before its replacement starts.
            if (mtopDataWatchService != null) {
                mtopDataWatchService.close();
            }
            initService();
        } else {
            mtopZKServiceManager.resetZKCommonConfig();
        }
    }

    public MtopZKServiceManager getMtopZKServiceManager() {
        return mtopZKServiceManager;
    }

    public static class Builder {
        private String appName;
        private Map<MtopDataSyncBizType, MtopDataSyncListener> listenerMap = new HashMap<MtopDataSyncBizType, MtopDataSyncListener>();
        private boolean specialDataSync = false;

        protected Builder(String appName) {
            this.appName = appName;
        }

        protected Builder(String appName, boolean specialDataSync) {
            this.appName = appName;
            this.specialDataSync = specialDataSync;
        }

        /**
         * A null type or listener throws; adding the same type again replaces its listener.
         */
        public Builder addListener(MtopDataSyncBizType syncBizType, MtopDataSyncListener listener) {
            if (syncBizType != null && listener != null) {
                this.listenerMap.put(syncBizType, listener);
                return this;
            }
            throw new IllegalArgumentException("syncBizType and listener must not be null");
        }

        /**
         * Only the two-argument constructor can set specialDataSync; builder(appName) uses the
         * one-argument constructor, which leaves it false.
         */
        public MtopDataSyncService build() {
            if (specialDataSync) {
                return new SpecialMtopDataSyncService(this);
            } else {
                return new MtopDataSyncService(this);
            }
        }

        String getAppName() {
            return appName;
        }

        Map<MtopDataSyncBizType, MtopDataSyncListener> getListenerMap() {
            return listenerMap;
        }


        /**
         * Reads each listener's path and checks it with Curator's PathUtils.validatePath, which
         * throws IllegalArgumentException for an invalid ZooKeeper path, so one bad path fails the
         * whole build.
         */
        Map<MtopDataSyncBizType, String> getDatSyncPath() {
            Map<MtopDataSyncBizType, String> mtopDataSyncPath = new HashMap<MtopDataSyncBizType, String>();

            for (Map.Entry<MtopDataSyncBizType, MtopDataSyncListener> entry : this.listenerMap.entrySet()) {
                MtopDataSyncListener listener = entry.getValue();
                if (listener != null) {
                    String syncDataPath = listener.getSyncDataPath();
                    PathUtils.validatePath(syncDataPath);
                    mtopDataSyncPath.put(entry.getKey(), syncDataPath);
                    LOGGER.info("MtopDataSyncService.initDatSyncPath, sync path:[" + entry.getKey() + "---->" + syncDataPath + "]");
                }
            }

            return mtopDataSyncPath;
        }
    }
}
