// Stand-in for the log service client's put response (com.aliyun.openservices.log.response).
package com.aliyun.openservices.log.response;

public class PutLogsResponse {

    private final String requestId;

    public PutLogsResponse(String requestId) {
        this.requestId = requestId;
    }

    public String GetRequestId() {
        return requestId;
    }
}
