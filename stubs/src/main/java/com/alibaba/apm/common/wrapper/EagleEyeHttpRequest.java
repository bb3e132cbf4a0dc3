// Stand-in for the tracing API's view of an incoming HTTP request
// (com.alibaba.apm.common.wrapper.EagleEyeHttpRequest), read by EagleEyeRequestTracer.startTrace
// (its URL and its trace headers).
package com.alibaba.apm.common.wrapper;

import java.util.List;
import java.util.Map;

public class EagleEyeHttpRequest {

    private final String requestUrl;
    private final Map<String, String> headers;

    public EagleEyeHttpRequest(Object rawRequest, String requestUrl, String queryString, Map<String, String> headers,
                               Map<String, List<String>> parameters) {
        this.requestUrl = requestUrl;
        this.headers = headers;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /** The header of that name, ignoring case, or null. */
    public String getHeader(String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }
}
