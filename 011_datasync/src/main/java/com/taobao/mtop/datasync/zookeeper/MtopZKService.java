/*
 * Manages one Curator connection for a configured ZK group. The address and namespace are read
 * once from the config in the constructor, and isSameConnection compares against them. start
 * builds the client with digest auth and passes every connection state change to the registered
 * MtopZKStateListener instances, and close releases it. The read methods use whatever client is
 * current. start and close are synchronized; zkClient is volatile, so unlocked readers see the
 * latest client.
 */
package com.taobao.mtop.datasync.zookeeper;

import com.taobao.mtop.datasync.MtopDataConstant;
import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.listen.Listenable;
import org.apache.curator.framework.listen.StandardListenerManager;
import org.apache.curator.framework.state.ConnectionState;
import org.apache.curator.framework.state.ConnectionStateListener;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.curator.utils.ZKPaths;
import org.apache.zookeeper.KeeperException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 一个ZK分组的连接
 * <p/>
 * 1.按分组的地址和命名空间创建curator客户端，以只读账号(ACL_READER)认证；<br/>
 * 2.把连接状态变化通知给注册的MtopZKStateListener；<br/>
 * 3.读取子节点及其数据。<br/>
 */
public class MtopZKService {
    private final static Logger LOGGER = LoggerFactory.getLogger(MtopZKService.class);

    private final String group;
    private final String address;
    private final String namespace;
    private final MtopZKDiamondConfig mtopZKConfig;
    /**
     * Holds the registered MtopZKStateListener instances; fireStateChanged calls each one with
     * this service and the new state.
     */
    private final StandardListenerManager<MtopZKStateListener> listenable = StandardListenerManager.standard();
    /**
     * Written only under the lock in start and close, but read without it by getZkClient, the read
     * methods and resetCommonConfig; volatile makes the newest value visible to those readers.
     */
    private volatile CuratorFramework zkClient;

    public MtopZKService(String group, MtopZKDiamondConfig mtopZKConfig) {
        this.group = group;
        // Captured once at construction, so later config changes reach a running service only if a
        // new MtopZKService is built.
        this.address = mtopZKConfig.getAddress(group);
        this.namespace = mtopZKConfig.getNamespace(group);
        this.mtopZKConfig = mtopZKConfig;
    }

    public Listenable<MtopZKStateListener> getListenable() {
        return listenable;
    }

    /**
     * Connects to the group's ZK. A running client is kept on the first start and replaced on any
     * later (re)start. Returns null when the group has no address or the client cannot be made.
     */
    public synchronized CuratorFramework start(boolean isFirstStart) {
        // On a first start, an existing client is returned as is. On a restart, it is closed
        // first, so the old client and its listener do not stay alive next to the new one.
        if (zkClient != null) {
            if (isFirstStart) {
                return zkClient;
            }
            close();
        }
        // With no address, no client is built and null is returned; after a restart, zkClient
        // stays null because close already cleared it.
        if (MtopZKUtil.isBlank(address)) {
            LOGGER.warn("MtopZKService.start failed, the zk group [" + group + "] has no address,zkConfig:" + mtopZKConfig);
            return null;
        }
        try {
            // The client is scoped to the namespace and authenticates with the digest credentials
            // of ACL_READER as UTF-8 bytes; timeouts and retries come from the group's config.
            CuratorFramework client = CuratorFrameworkFactory.builder()
                    .connectString(address)
                    .namespace(namespace)
                    .sessionTimeoutMs(mtopZKConfig.getSessionTimeoutMs())
                    .connectionTimeoutMs(mtopZKConfig.getConnectionTimeoutMs())
                    .retryPolicy(newRetryPolicy())
                    .authorization("digest", MtopDataConstant.ACL_READER.getBytes(MtopDataConstant.UTF8_CHARSET))
                    .build();
            // The listener is added before start so the first state change after starting is not
            // missed.
            client.getConnectionStateListenable().addListener(new ConnectionStateListener() {
                @Override
                public void stateChanged(CuratorFramework curatorFramework, ConnectionState newState) {
                    fireStateChanged(newState);
                }
            });
            client.start();
            // Stored only after start succeeds; if building or starting throws, the field keeps
            // its previous value and null is returned.
            zkClient = client;
            LOGGER.info("MtopZKService.start success, group:[" + group + "],address:[" + address + "],namespace:[" + namespace + "]");
            return client;
        } catch (Exception e) {
            LOGGER.warn("MtopZKService.start failed, group:[" + group + "],address:[" + address + "]", e);
            return null;
        }
    }

    public CuratorFramework getZkClient() {
        return zkClient;
    }

    /**
     * True when the namespace equals DEFAULT_NAME_SPACE; a null namespace gives false.
     */
    public boolean isDefaultNameSpace() {
        return MtopDataConstant.DEFAULT_NAME_SPACE.equals(namespace);
    }

    /**
     * Child names of the path; empty when the path does not exist or cannot be read.
     */
    public List<String> getChildrenPath(String path) {
        // If no client is running, the NullPointerException is caught by the general catch below,
        // so the result is an empty list, not a thrown error.
        try {
            return zkClient.getChildren().forPath(path);
        } catch (KeeperException.NoNodeException e) {
            return Collections.emptyList();
        } catch (Exception e) {
            LOGGER.warn("MtopZKService.getChildrenPath failed, group:[" + group + "],path:" + path, e);
            return Collections.emptyList();
        }
    }

    /**
     * Child name to UTF-8 data for each child of the path; empty when the path does not exist.
     */
    public Map<String, String> getChildrenNodeDate(String path) throws Exception {
        // A LinkedHashMap keeps the children in the order ZK returned them.
        Map<String, String> nodeData = new LinkedHashMap<String, String>();
        List<String> children;
        try {
            // Only a missing path is turned into an empty result; other errors, such as a lost
            // connection, propagate to the caller.
            children = zkClient.getChildren().forPath(path);
        } catch (KeeperException.NoNodeException e) {
            return nodeData;
        }
        for (String child : children) {
            try {
                byte[] data = zkClient.getData().forPath(ZKPaths.makePath(path, child));
                // A child whose data is null is kept with a null value, so its name still appears
                // in the map.
                nodeData.put(child, data == null ? null : new String(data, MtopDataConstant.UTF8_CHARSET));
            } catch (KeeperException.NoNodeException e) {
                //读取时节点已被删除，忽略
                LOGGER.info("MtopZKService.getChildrenNodeDate node removed, path:" + path + ",child:" + child);
            }
        }
        return nodeData;
    }

    /**
     * Applies the current retry settings to the running client.
     */
    void resetCommonConfig() {
        // A local copy, so a close on another thread between the null check and the call cannot
        // leave a null to be dereferenced.
        CuratorFramework client = zkClient;
        if (client != null) {
            // Only the retry policy changes; the address, namespace and timeouts stay as built.
            client.getZookeeperClient().setRetryPolicy(newRetryPolicy());
        }
    }

    boolean isSameConnection(String address, String namespace) {
        // A null address never matches, and the namespace argument must not be null, since equals
        // is called on it.
        return address != null && address.equals(this.address) && namespace.equals(this.namespace);
    }

    public synchronized void close() {
        // Calling close twice is harmless, because the second call finds null and does nothing.
        if (zkClient != null) {
            zkClient.close();
            zkClient = null;
            LOGGER.warn("MtopZKService.close group:[" + group + "],address:[" + address + "]");
        }
    }

    private ExponentialBackoffRetry newRetryPolicy() {
        // A new policy is built from the config on each call, so resetCommonConfig picks up
        // changed base sleep and max retries.
        return new ExponentialBackoffRetry(mtopZKConfig.getRetryBaseSleepMs(), mtopZKConfig.getRetryMaxTimes());
    }

    private void fireStateChanged(final ConnectionState newState) {
        LOGGER.info("MtopZKService group:[" + group + "] state changed:" + newState);
        // Called from Curator's connection-state callback with this service as the source, so one
        // listener can serve several groups.
        listenable.forEach(new Consumer<MtopZKStateListener>() {
            @Override
            public void accept(MtopZKStateListener listener) {
                listener.stateChanged(MtopZKService.this, newState);
            }
        });
    }

    @Override
    public String toString() {
        return "MtopZKService[group=" + group + ", address=" + address + ", namespace=" + namespace + "]";
    }
}
