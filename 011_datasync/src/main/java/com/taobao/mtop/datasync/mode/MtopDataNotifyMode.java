/*
 * Holds the content of one notification node in the publish area. It carries the task envelope
 * (id, version, publisher, extra data) and the list of sync records published in the task. opType
 * and bizType are kept as raw int codes; MtopDataSyncType.get and MtopDataSyncBizType.get turn
 * them into enums and return null for unknown codes. The class has no logic beyond its accessors.
 */
package com.taobao.mtop.datasync.mode;

import java.util.List;

/**
 * 描述 发布区(DATA_PUBLISH_PATH)下一个通知节点中保存的数据
 * <p/>
 * 一次发布任务的信封(任务、发布者、操作类型、业务类型)与本次发布的各条同步数据。
 */
public class MtopDataNotifyMode {
    /**
     * 本次发布的数据
     */
    private List<MtopDataSyncMode> syncData;
    /**
     * 发布任务id
     */
    private long taskId;
    /**
     * 扩展数据
     */
    private String extData;
    /**
     * 发布者
     */
    private String publisher;
    /**
     * 发布任务版本
     */
    private int publishTaskVersion;
    /**
     * 操作类型，见MtopDataSyncType
     */
    private int opType;
    /**
     * 业务类型，见MtopDataSyncBizType
     */
    private int bizType;

    /**
     * The returned list is the stored reference; null until set.
     */
    public List<MtopDataSyncMode> getSyncData() {
        return syncData;
    }

    public void setSyncData(List<MtopDataSyncMode> syncData) {
        this.syncData = syncData;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getPublishTaskVersion() {
        return publishTaskVersion;
    }

    public void setPublishTaskVersion(int publishTaskVersion) {
        this.publishTaskVersion = publishTaskVersion;
    }

    /**
     * A raw code, where 1 is ONLINE and 2 is OFFLINE; any other value maps to null through
     * MtopDataSyncType.get.
     */
    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    /**
     * A raw code from 1 to 4 for API, CLIENT_CACHE, MOCK and SERVER_CACHE; other values map to
     * null through MtopDataSyncBizType.get.
     */
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
