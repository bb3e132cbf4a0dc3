/*
 * Stand-in for the outcome of a service invocation an HTTP interceptor asked for.
 */
package com.taobao.hsf.remoting;

import java.util.Map;

public interface HSFBizResponse {

    HSFHttpRequest hsfHttpRequest();

    /** 20 ok, 60/61 service not found, 70 service threw, 81 thread pool full, other codes errors. */
    int status();

    /** The service's result, or the Throwable it raised. */
    Object appResponse();

    /** The context of the HTTP call. */
    Map<String, Object> context();
}
