// Stand-in for the tracing API (com.taobao.eagleeye.EagleEye): the trace context of the current
// thread (trace id, rpc id, user data), client calls as child contexts (startRpc ... rpcClientRecv),
// and trace log files. Each finished call and traced request is one line of the trace log
// <logs dir>/eagleeye/eagleeye.log (logs dir: -Dlogs.dir, default ~/logs).
package com.taobao.eagleeye;

import java.lang.management.ManagementFactory;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class EagleEye {

    private static final ThreadLocal<RpcContext> CONTEXT = new ThreadLocal<RpcContext>();

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private static final String PID = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];

    private static volatile TraceLogger traceLog;

    public static TraceLoggerBuilder traceLoggerBuilder(String name) {
        return new TraceLoggerBuilder(name);
    }

    public static RpcContext getRpcContext() {
        return CONTEXT.get();
    }

    /** Puts a context taken from getRpcContext back on this thread; anything else clears it. */
    public static void setRpcContext(Object context) {
        if (context instanceof RpcContext) {
            CONTEXT.set((RpcContext) context);
        } else {
            CONTEXT.remove();
        }
    }

    /** The current trace id, or null outside a trace. */
    public static String getTraceId() {
        RpcContext ctx = CONTEXT.get();
        return ctx == null ? null : ctx.traceId;
    }

    public static String getRpcId() {
        RpcContext ctx = CONTEXT.get();
        return ctx == null ? null : ctx.rpcId;
    }

    public static String getUserData(String key) {
        RpcContext ctx = CONTEXT.get();
        if (ctx == null) {
            return null;
        }
        synchronized (ctx.userData) {
            return ctx.userData.get(key);
        }
    }

    /** Outside a trace there is nothing to carry the value, so it is dropped. */
    public static void putUserData(String key, String value) {
        RpcContext ctx = CONTEXT.get();
        if (ctx != null) {
            synchronized (ctx.userData) {
                ctx.userData.put(key, value);
            }
        }
    }

    /**
     * Starts a client call as a child of the current context; on a thread with no trace, a new
     * trace is started for the call alone.
     */
    public static void startRpc(String serviceName, String methodName) {
        RpcContext parent = CONTEXT.get();
        if (parent == null) {
            parent = new RpcContext(newTraceId(), "0", null, true, new LinkedHashMap<String, String>());
        }
        RpcContext call = parent.newChild();
        call.serviceName = serviceName;
        call.methodName = methodName;
        CONTEXT.set(call);
    }

    public static void requestSize(long size) {
        RpcContext ctx = CONTEXT.get();
        if (ctx != null) {
            ctx.requestSize = size;
        }
    }

    public static void responseSize(long size) {
        RpcContext ctx = CONTEXT.get();
        if (ctx != null) {
            ctx.responseSize = size;
        }
    }

    public static void remoteIp(String ip) {
        RpcContext ctx = CONTEXT.get();
        if (ctx != null) {
            ctx.remoteIp = ip;
        }
    }

    public static void rpcClientSend() {
        RpcContext ctx = CONTEXT.get();
        if (ctx != null) {
            ctx.sendTime = System.currentTimeMillis();
        }
    }

    /**
     * Ends the call started by startRpc: logs it and puts the caller's context back (none when the
     * call had started its own trace).
     */
    public static void rpcClientRecv(String resultCode, int rpcType) {
        RpcContext call = CONTEXT.get();
        if (call == null || call.parent == null) {
            return;
        }
        long now = System.currentTimeMillis();
        traceLog().logLine("rpc", "client", call.rpcId + '|' + rpcType + '|' + call.serviceName + '|' + call.methodName
                + '|' + call.remoteIp + '|' + resultCode + '|' + (now - call.startTime) + "ms|"
                + (call.sendTime == 0 ? 0 : now - call.sendTime) + "ms|" + call.requestSize + '|' + call.responseSize);
        setRpcContext(call.parent.implicitRoot ? null : call.parent);
    }

    static void startTrace(String traceId, String rpcId, String printableUserData) {
        CONTEXT.set(new RpcContext(traceId == null || traceId.isEmpty() ? newTraceId() : traceId,
                rpcId == null || rpcId.isEmpty() ? "0" : rpcId, null, false,
                RpcContext.importPrintableUserData(printableUserData)));
    }

    static TraceLogger traceLog() {
        if (traceLog == null) {
            traceLog = traceLoggerBuilder("eagleeye").baseLogFilePath("eagleeye/eagleeye.log").buildSingleton();
        }
        return traceLog;
    }

    /** Loopback address in hex, time in ms, a 4-digit sequence and the process id. */
    static String newTraceId() {
        return "7f000001" + System.currentTimeMillis() + String.format("%04d", (SEQUENCE.incrementAndGet() & 0x7fffffff) % 10000) + PID;
    }
}
