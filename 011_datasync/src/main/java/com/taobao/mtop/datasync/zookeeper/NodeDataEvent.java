/*
 * Carries one change of a child node in the watched directory to listeners. The type and the bare
 * node name are fixed when the event is made. The data is set afterwards and stays null when the
 * node holds no bytes.
 */
package com.taobao.mtop.datasync.zookeeper;

/**
 * 描述 被监听目录下一个子节点的数据变化事件
 */
public class NodeDataEvent {
    /**
     * 事件类型
     */
    private final Type type;
    /**
     * 子节点名称(不含父目录)
     */
    private final String nodeName;
    /**
     * 子节点数据(UTF-8)
     */
    private String nodeData;

    public NodeDataEvent(Type type, String nodeName) {
        this.type = type;
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeData() {
        return nodeData;
    }

    /**
     * Set by the code that fires the event, after construction and before any listener sees it.
     */
    public void setNodeData(String nodeData) {
        this.nodeData = nodeData;
    }

    @Override
    public String toString() {
        return "NodeDataEvent[type=" + type + ", nodeName='" + nodeName + "', nodeData=" + nodeData + "]";
    }

    public enum Type {
        /**
         * 新增子节点
         */
        CHILD_ADDED,
        /**
         * 子节点数据变更
         */
        CHILD_UPDATED
    }
}
