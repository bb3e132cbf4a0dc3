/*
 * Stand-in for the RPC server's registry of HTTP interceptors, kept in registration order.
 */
package com.taobao.hsf.remoting;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HSFHttpInterceptors {

    private static final List<HSFHttpInterceptor> INTERCEPTORS = new CopyOnWriteArrayList<HSFHttpInterceptor>();

    private HSFHttpInterceptors() {
    }

    public static void register(HSFHttpInterceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }

    /**
     * The registered interceptors, in registration order; the HTTP port (stubs.rpc.RpcHttpServer) asks them in turn.
     */
    public static List<HSFHttpInterceptor> getInterceptors() {
        return INTERCEPTORS;
    }
}
