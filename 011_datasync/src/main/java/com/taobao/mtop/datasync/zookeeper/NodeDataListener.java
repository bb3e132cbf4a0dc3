package com.taobao.mtop.datasync.zookeeper;

import org.apache.curator.framework.CuratorFramework;

/**
 * 描述 被监听目录下子节点数据变化的监听器
 */
public interface NodeDataListener {

    /**
     * 子节点新增或数据变更
     * @param client curator客户端
     * @param event 子节点及其数据
     */
    void onEvent(CuratorFramework client, NodeDataEvent event);
}
