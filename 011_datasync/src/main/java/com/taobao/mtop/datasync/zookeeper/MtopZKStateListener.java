package com.taobao.mtop.datasync.zookeeper;

import org.apache.curator.framework.state.ConnectionState;

/**
 * 描述 ZK服务连接状态变化的监听器
 */
public interface MtopZKStateListener {

    /**
     * ZK服务的连接状态发生变化
     * @param mtopZKService 状态变化的ZK服务
     * @param newState 新的连接状态
     */
    void stateChanged(MtopZKService mtopZKService, ConnectionState newState);
}
