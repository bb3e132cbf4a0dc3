package com.taobao.mtop.datasync.zookeeper;

import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 按分组管理ZK连接服务(MtopZKService)
 */
public class MtopZKServiceManager {
    private final static Logger LOGGER = LoggerFactory.getLogger(MtopZKServiceManager.class);

    private final MtopZKDiamondConfig mtopZKConfig;
    private final Map<String, MtopZKService> groupZKService = new ConcurrentHashMap<String, MtopZKService>();

    public MtopZKServiceManager(MtopZKDiamondConfig mtopZKConfig) {
        this.mtopZKConfig = mtopZKConfig;
    }

    /**
     * Prepares the service of the app's group, or of every configured group when appName is null.
     * A group whose address or namespace changed gets a new service and its old one is closed.
     */
    public synchronized void init(String appName) {
        Collection<String> groups = appName == null ? mtopZKConfig.getGroups()
                : Collections.singleton(mtopZKConfig.getGroup(appName));
        for (String group : groups) {
            MtopZKService oldService = groupZKService.get(group);
            if (oldService != null
                    && oldService.isSameConnection(mtopZKConfig.getAddress(group), mtopZKConfig.getNamespace(group))) {
                continue;
            }
            if (oldService != null) {
                oldService.close();
            }
            MtopZKService mtopZKService = new MtopZKService(group, mtopZKConfig);
            groupZKService.put(group, mtopZKService);
            LOGGER.info("MtopZKServiceManager.init group:[" + group + "] service:" + mtopZKService);
        }
    }

    public MtopZKService getMtopZKService(String appName) {
        return groupZKService.get(getMtopZkServiceGroup(appName));
    }

    public String getMtopZkServiceGroup(String appName) {
        return mtopZKConfig.getGroup(appName);
    }

    public Map<String, MtopZKService> getGroupZKService() {
        return groupZKService;
    }

    /**
     * Closes every connection; a later init makes new services.
     */
    public synchronized void close() {
        for (MtopZKService mtopZKService : groupZKService.values()) {
            mtopZKService.close();
        }
        groupZKService.clear();
    }

    /**
     * Applies the common settings that need no reconnect (retries) to the running clients.
     */
    public void resetZKCommonConfig() {
        for (MtopZKService mtopZKService : groupZKService.values()) {
            mtopZKService.resetCommonConfig();
        }
    }
}
