// Stand-in for the log service client's put request (com.aliyun.openservices.log.request): one
// group of items under a project, logstore, topic and source.
package com.aliyun.openservices.log.request;

import com.aliyun.openservices.log.common.Consts;
import com.aliyun.openservices.log.common.LogItem;

import java.util.List;

public class PutLogsRequest {

    private final String project;
    private final String logStore;
    private final String topic;
    private final String source;
    private final List<LogItem> logItems;

    public PutLogsRequest(String project, String logStore, String topic, String source,
                          List<LogItem> logItems) {
        this.project = project;
        this.logStore = logStore;
        this.topic = topic;
        this.source = source;
        this.logItems = logItems;
    }

    // The local log file needs no compression or content type: both setters keep nothing.
    public void SetCompressType(Consts.CompressType compressType) {
    }

    public void setContentType(String contentType) {
    }

    public String GetProject() {
        return project;
    }

    public String GetLogStore() {
        return logStore;
    }

    public String GetTopic() {
        return topic;
    }

    public String GetSource() {
        return source;
    }

    public List<LogItem> GetLogItems() {
        return logItems;
    }
}
