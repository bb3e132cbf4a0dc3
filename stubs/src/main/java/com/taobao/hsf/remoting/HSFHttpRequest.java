/*
 * Stand-in for an HTTP call received on the RPC server's HTTP port, as its interceptors see it.
 */
package com.taobao.hsf.remoting;

import java.util.Map;

public interface HSFHttpRequest {

    String requestId();

    HSFHttpURL hsfHttpURL();

    Map<String, String> headers();

    /** Attributes kept from the request to its response. */
    Map<String, Object> context();

    byte[] content();

    HttpMethod httpMethod();

    boolean isKeepAlive();
}
