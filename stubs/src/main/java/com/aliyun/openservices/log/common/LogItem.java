// Stand-in for the log service client's log item (com.aliyun.openservices.log.common): a time and
// ordered key/value contents.
package com.aliyun.openservices.log.common;

import java.util.ArrayList;
import java.util.List;

public class LogItem {

    private final int logTime;

    private final List<String[]> contents = new ArrayList<String[]>();

    public LogItem(int logTime) {
        this.logTime = logTime;
    }

    public void PushBack(String key, String value) {
        contents.add(new String[] {key, value});
    }

    public int GetTime() {
        return logTime;
    }

    public List<String[]> GetLogContents() {
        return contents;
    }
}
