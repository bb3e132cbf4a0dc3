// Stand-in for the tracing API's view of an HTTP response (com.alibaba.apm.common.wrapper.EagleEyeHttpResponse),
// read by EagleEyeRequestTracer.endTrace.
package com.alibaba.apm.common.wrapper;

public class EagleEyeHttpResponse {

    private final String statusCode;

    public EagleEyeHttpResponse(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
