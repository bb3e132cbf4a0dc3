// Stand-in for the log service client (com.aliyun.openservices.log.Client). The log service cannot
// be reached here, so PutLogs appends each item as one JSON line to a local file instead: the file
// named by the system property stubs.sls.file, default <java.io.tmpdir>/sls-putlogs.log. The
// endpoint and keys are kept only for the record.
package com.aliyun.openservices.log;

import com.aliyun.openservices.log.common.LogItem;
import com.aliyun.openservices.log.request.PutLogsRequest;
import com.aliyun.openservices.log.response.PutLogsResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Client {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String endpoint;

    private final String sourceIp;

    /**
     * The access id and key are dropped in this stub, while the real client signs every request
     * with them.
     */
    public Client(String endpoint, String accessId, String accessKey, String sourceIp) {
        this.endpoint = endpoint;
        this.sourceIp = sourceIp;
    }

    public PutLogsResponse PutLogs(PutLogsRequest request) throws Exception {
        // The request id is a random UUID made locally, where the real client returns the id the
        // log service sends back.
        String requestId = UUID.randomUUID().toString();
        StringBuilder lines = new StringBuilder();
        for (LogItem item : request.GetLogItems()) {
            Map<String, Object> line = new LinkedHashMap<String, Object>();
            line.put("requestId", requestId);
            line.put("endpoint", endpoint);
            line.put("project", request.GetProject());
            line.put("logstore", request.GetLogStore());
            line.put("topic", request.GetTopic());
            line.put("source", request.GetSource() != null ? request.GetSource() : sourceIp);
            line.put("time", item.GetTime());
            Map<String, String> contents = new LinkedHashMap<String, String>();
            for (String[] content : item.GetLogContents()) {
                contents.put(content[0], content[1]);
            }
            line.put("contents", contents);
            lines.append(MAPPER.writeValueAsString(line)).append('\n');
        }
        File file = new File(System.getProperty("stubs.sls.file",
            new File(System.getProperty("java.io.tmpdir"), "sls-putlogs.log").getPath()));
        synchronized (Client.class) {
            OutputStream out = new FileOutputStream(file, true);
            try {
                out.write(lines.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        }
        return new PutLogsResponse(requestId);
    }
}
