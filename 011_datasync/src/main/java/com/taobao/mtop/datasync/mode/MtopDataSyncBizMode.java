/*
 * Carries one sync record together with the envelope of the task that published it, with the
 * operation and business type already turned into enums. The nested enums map the int codes of a
 * notification to these types, with null for unknown codes. MtopDataSyncBizPath names the ZK
 * directory under which notifications are published. The task id, extra data, publisher and
 * version only have setters and are read back only through toString.
 */
package com.taobao.mtop.datasync.mode;

/**
 * 描述 交给业务监听器(MtopDataSyncListener)处理的一条同步数据
 */
public class MtopDataSyncBizMode {
    /**
     * 同步数据
     */
    private MtopDataSyncMode mtopDataSyncMode;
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
     * 上线/下线
     */
    private MtopDataSyncType mtopDataSyncType;
    /**
     * 业务类型
     */
    private MtopDataSyncBizType mtopDataSyncBizType;

    public MtopDataSyncMode getMtopDataSyncMode() {
        return mtopDataSyncMode;
    }

    public void setMtopDataSyncMode(MtopDataSyncMode mtopDataSyncMode) {
        this.mtopDataSyncMode = mtopDataSyncMode;
    }

    /**
     * Set-only; the value can be read only through toString.
     */
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublishTaskVersion(int publishTaskVersion) {
        this.publishTaskVersion = publishTaskVersion;
    }

    public MtopDataSyncType getMtopDataSyncType() {
        return mtopDataSyncType;
    }

    public void setMtopDataSyncType(MtopDataSyncType mtopDataSyncType) {
        this.mtopDataSyncType = mtopDataSyncType;
    }

    public MtopDataSyncBizType getMtopDataSyncBizType() {
        return mtopDataSyncBizType;
    }

    public void setMtopDataSyncBizType(MtopDataSyncBizType mtopDataSyncBizType) {
        this.mtopDataSyncBizType = mtopDataSyncBizType;
    }

    @Override
    public String toString() {
        // Includes the full record through MtopDataSyncMode.toString, so the business data appears
        // in the text.
        return "MtopDataSyncBizMode[bizType=" + mtopDataSyncBizType + ", syncType=" + mtopDataSyncType + ", taskId=" + taskId
                + ", publisher=" + publisher + ", publishTaskVersion=" + publishTaskVersion + ", extData=" + extData
                + ", data=" + mtopDataSyncMode + "]";
    }

    /**
     * 数据同步的业务类型，每种业务一个监听器
     */
    public enum MtopDataSyncBizType {
        /**
         * The numbers are the bizType codes stored in MtopDataNotifyMode.
         */
        API(1),//API数据
        CLIENT_CACHE(2),//客户端缓存配置
        MOCK(3),//Mock数据
        SERVER_CACHE(4);//服务端缓存配置

        private int bizType;

        MtopDataSyncBizType(int bizType) {
            this.bizType = bizType;
        }

        /**
         * Returns null for an unknown code.
         */
        public static MtopDataSyncBizType get(int bizType) {
            // A linear scan over the four constants; codes are unique, so the first match is the
            // only one.
            for (MtopDataSyncBizType syncBizType : values()) {
                if (syncBizType.bizType == bizType) {
                    return syncBizType;
                }
            }
            // An unknown code gives null, so callers must handle null.
            return null;
        }
    }

    /**
     * 数据同步的操作类型
     */
    public enum MtopDataSyncType {
        /**
         * The numbers are the opType codes stored in MtopDataNotifyMode.
         */
        ONLINE(1),//上线
        OFFLINE(2);//下线

        private int syncType;

        MtopDataSyncType(int syncType) {
            this.syncType = syncType;
        }

        /**
         * Returns null for an unknown code.
         */
        public static MtopDataSyncType get(int syncType) {
            // Same lookup as MtopDataSyncBizType.get; a code other than 1 or 2 falls through to
            // null.
            for (MtopDataSyncType dataSyncType : values()) {
                if (dataSyncType.syncType == syncType) {
                    return dataSyncType;
                }
            }
            return null;
        }
    }

    /**
     * 数据同步在zookeeper中使用的目录
     */
    public enum MtopDataSyncBizPath {
        /**
         * 发布区：每个子节点是一次发布的通知(MtopDataNotifyMode)
         */
        DATA_PUBLISH_PATH("/publish");

        private String zkPathName;

        MtopDataSyncBizPath(String zkPathName) {
            this.zkPathName = zkPathName;
        }

        /**
         * A path segment with a leading slash, suited for joining under the namespace root.
         */
        public String getZkPathName() {
            return zkPathName;
        }
    }
}
