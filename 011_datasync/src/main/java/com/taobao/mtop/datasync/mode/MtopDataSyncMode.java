/*
 * Holds the content of one ZK data node: name, md5, version and business data. It is a plain
 * holder with two string forms: one without the data for compact logs, and one with the data
 * included.
 */
package com.taobao.mtop.datasync.mode;

/**
 * 描述 一个ZK数据节点中保存的同步数据
 * <p/>
 * 节点的值是此对象的JSON；全量同步时节点名覆盖JSON中的nodeName。
 */
public class MtopDataSyncMode {
    /**
     * 数据节点名称
     */
    private String nodeName;
    /**
     * 数据的md5
     */
    private String dataMd5;
    /**
     * 数据版本，只有更高的版本才会作为新数据处理
     */
    private int dataVersion;
    /**
     * 业务数据
     */
    private String data;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getDataMd5() {
        return dataMd5;
    }

    public void setDataMd5(String dataMd5) {
        this.dataMd5 = dataMd5;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Leaves out data, so the string stays short whatever the payload size.
     */
    public String toDataVersionString() {
        return "[nodeName='" + nodeName + "', dataMd5='" + dataMd5 + "', dataVersion=" + dataVersion + "]";
    }

    @Override
    public String toString() {
        // Includes data in full, so its length follows the payload.
        return "MtopDataSyncMode[nodeName='" + nodeName + "', dataMd5='" + dataMd5 + "', dataVersion=" + dataVersion
                + ", data=" + data + "]";
    }
}
