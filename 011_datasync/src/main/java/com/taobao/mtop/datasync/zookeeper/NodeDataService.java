/*
 * Turns a Curator path-children cache on one directory into NodeDataEvents for registered
 * listeners. The constructor wires a cache listener that passes on only added and updated
 * children: it decodes each child's bytes as UTF-8 and hands the event, with the client, to every
 * NodeDataListener. Listeners are added through getListenable; start then fills the cache without
 * announcing existing children. refresh re-reads the directory, and getNodeDate reads one child
 * straight from ZooKeeper without the cache.
 */
package com.taobao.mtop.datasync.zookeeper;

import com.taobao.mtop.datasync.MtopDataConstant;

import java.util.function.Consumer;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.listen.Listenable;
import org.apache.curator.framework.listen.StandardListenerManager;
import org.apache.curator.framework.recipes.cache.ChildData;
import org.apache.curator.framework.recipes.cache.PathChildrenCache;
import org.apache.curator.framework.recipes.cache.PathChildrenCacheEvent;
import org.apache.curator.framework.recipes.cache.PathChildrenCacheListener;
import org.apache.curator.utils.ZKPaths;
import org.apache.zookeeper.KeeperException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 监听一个ZK目录下子节点的新增和数据变更
 * <p/>
 * 启动时只建立当前子节点的缓存，不通知已有的子节点；之后新增或变更的子节点连同其数据通知给监听器。
 */
@SuppressWarnings("deprecation")
public class NodeDataService {
    private final static Logger LOGGER = LoggerFactory.getLogger(NodeDataService.class);

    private final CuratorFramework client;
    private final String watchPath;
    private final PathChildrenCache pathChildrenCache;
    private final StandardListenerManager<NodeDataListener> listenable = StandardListenerManager.standard();

    public NodeDataService(CuratorFramework client, String watchPath) {
        this.client = client;
        this.watchPath = watchPath;
        // The true flag makes the cache keep each child's data, so events already carry the bytes
        // that fireEvent decodes, with no second read.
        this.pathChildrenCache = new PathChildrenCache(client, watchPath, true);
        this.pathChildrenCache.getListenable().addListener(new PathChildrenCacheListener() {
            @Override
            public void childEvent(CuratorFramework curatorFramework, PathChildrenCacheEvent event) {
                switch (event.getType()) {
                    case CHILD_ADDED:
                        fireEvent(NodeDataEvent.Type.CHILD_ADDED, event.getData());
                        break;
                    case CHILD_UPDATED:
                        fireEvent(NodeDataEvent.Type.CHILD_UPDATED, event.getData());
                        break;
                    // CHILD_REMOVED and the connection events land here and reach no listener.
                    default:
                        LOGGER.info("NodeDataService ignore event:" + event.getType() + ",watchPath:" + NodeDataService.this.watchPath);
                        break;
                }
            }
        });
    }

    public Listenable<NodeDataListener> getListenable() {
        return listenable;
    }

    public void start() {
        try {
            // BUILD_INITIAL_CACHE fills the cache before returning. Any failure is rethrown
            // unchecked with the path, so the caller of start sees it.
            pathChildrenCache.start(PathChildrenCache.StartMode.BUILD_INITIAL_CACHE);
        } catch (Exception e) {
            throw new RuntimeException("NodeDataService start failed,watchPath:" + watchPath, e);
        }
    }

    /**
     * Drops the cached children and reads them again, so every present child is announced anew.
     */
    public void refresh() {
        try {
            pathChildrenCache.clearAndRefresh();
        } catch (Exception e) {
            // Unlike start, a failure here is only logged and the old listeners stay attached.
            LOGGER.warn("NodeDataService refresh failed,watchPath:" + watchPath, e);
        }
    }

    public void close() {
        try {
            pathChildrenCache.close();
        } catch (Exception e) {
            LOGGER.warn("NodeDataService close failed,watchPath:" + watchPath, e);
        }
    }

    /**
     * Reads the child's data from ZK; null when the child does not exist.
     */
    public String getNodeDate(String nodeName) throws Exception {
        try {
            // makePath joins the directory and child with one separator, e.g. '/publish' and
            // 'task-1' give '/publish/task-1'.
            byte[] data = client.getData().forPath(ZKPaths.makePath(watchPath, nodeName));
            return data == null ? null : new String(data, MtopDataConstant.UTF8_CHARSET);
        } catch (KeeperException.NoNodeException e) {
            return null;
        }
    }

    private void fireEvent(NodeDataEvent.Type type, ChildData childData) {
        // getNodeFromPath keeps the last segment, so '/publish/task-1' becomes 'task-1'.
        final NodeDataEvent nodeDataEvent = new NodeDataEvent(type, ZKPaths.getNodeFromPath(childData.getPath()));
        byte[] data = childData.getData();
        nodeDataEvent.setNodeData(data == null ? null : new String(data, MtopDataConstant.UTF8_CHARSET));
        // Every registered listener receives the same event instance together with this service's
        // client.
        listenable.forEach(new Consumer<NodeDataListener>() {
            @Override
            public void accept(NodeDataListener listener) {
                listener.onEvent(client, nodeDataEvent);
            }
        });
    }
}
