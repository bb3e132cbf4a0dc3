// Part of the stand-in for the tracing API (com.taobao.eagleeye.*): the trace context on the current
// thread, as EagleEye.getRpcContext returns it: trace id, rpc id (a dotted path: "0" for the traced
// request, "0.1", "0.2" for the calls it makes...) and the trace's user data.
package com.taobao.eagleeye;

import java.util.LinkedHashMap;
import java.util.Map;

public class RpcContext {

    final String traceId;
    final String rpcId;
    final RpcContext parent;
    /** True for a root made only because a call started on a thread with no trace. */
    final boolean implicitRoot;
    /** Shared by the whole trace on this process. */
    final Map<String, String> userData;
    final long startTime = System.currentTimeMillis();

    private int childCount;

    String serviceName;
    String methodName;
    String remoteIp;
    long requestSize;
    long responseSize;
    long sendTime;

    RpcContext(String traceId, String rpcId, RpcContext parent, boolean implicitRoot, Map<String, String> userData) {
        this.traceId = traceId;
        this.rpcId = rpcId;
        this.parent = parent;
        this.implicitRoot = implicitRoot;
        this.userData = userData;
    }

    RpcContext newChild() {
        return new RpcContext(traceId, rpcId + "." + (++childCount), this, false, userData);
    }

    public String getTraceId() {
        return traceId;
    }

    public String getRpcId() {
        return rpcId;
    }

    /** The user data as "k1=v1&k2=v2", the form the EagleEye-UserData header carries. */
    public String exportPrintableUserData() {
        StringBuilder sb = new StringBuilder();
        synchronized (userData) {
            for (Map.Entry<String, String> e : userData.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return sb.toString();
    }

    static Map<String, String> importPrintableUserData(String printable) {
        Map<String, String> data = new LinkedHashMap<String, String>();
        if (printable != null) {
            for (String pair : printable.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    data.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return data;
    }
}
