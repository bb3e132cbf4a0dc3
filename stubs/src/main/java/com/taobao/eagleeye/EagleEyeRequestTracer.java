// Stand-in for the tracing API's HTTP server side (com.taobao.eagleeye.EagleEyeRequestTracer):
// startTrace puts a trace context on the current thread, continuing the trace that the request's
// EagleEye-TraceId / EagleEye-RpcId / EagleEye-UserData headers carry (or starting one);
// endTrace logs the request to the trace log and takes the context off the thread.
package com.taobao.eagleeye;

import com.alibaba.apm.common.wrapper.EagleEyeHttpRequest;
import com.alibaba.apm.common.wrapper.EagleEyeHttpResponse;

public class EagleEyeRequestTracer {

    public static void startTrace(EagleEyeHttpRequest request) {
        EagleEye.startTrace(request.getHeader("EagleEye-TraceId"), request.getHeader("EagleEye-RpcId"),
                request.getHeader("EagleEye-UserData"));
        EagleEye.getRpcContext().serviceName = request.getRequestUrl();
    }

    public static void endTrace(EagleEyeHttpResponse response) {
        RpcContext ctx = EagleEye.getRpcContext();
        if (ctx == null) {
            return;
        }
        EagleEye.traceLog().logLine("http", "server", ctx.rpcId + '|' + ctx.serviceName + '|' + response.getStatusCode() + '|'
                + (System.currentTimeMillis() - ctx.startTime) + "ms|" + ctx.exportPrintableUserData());
        EagleEye.setRpcContext(null);
    }

    public static String getThreadLocalTraceId() {
        return EagleEye.getTraceId();
    }
}
