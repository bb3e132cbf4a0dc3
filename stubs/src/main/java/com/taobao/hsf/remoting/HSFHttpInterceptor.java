/*
 * Stand-in for the RPC server's HTTP interceptor contract: the server asks each registered
 * interceptor whether it takes an HTTP call, lets it turn the call into a service invocation (or
 * answer it at once), and hands it the invocation's outcome to build the HTTP answer.
 */
package com.taobao.hsf.remoting;

public interface HSFHttpInterceptor {

    boolean accept(HSFHttpRequest request);

    InterceptedRequest onRequest(HSFHttpRequest request);

    InterceptedResponse onTimeout(HSFHttpRequest request);

    void onServerTimeout(HSFHttpRequest request);

    InterceptedResponse onResponse(HSFBizResponse response);
}
