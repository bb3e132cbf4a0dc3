/*
 * Stand-in for the RPC framework's application state: whether the application's HTTP port is on.
 * Enabling HTTP starts the HTTP port (stubs.rpc.RpcHttpServer, on 127.0.0.1, port from
 * -Dhsf.http.port); the application is online once its HTTP port is enabled.
 */
package com.taobao.hsf.util;

import stubs.rpc.RpcHttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class AppInfoUtils {

    private static volatile boolean httpEnabled = false;

    private AppInfoUtils() {
    }

    public static void enableHttp() {
        try {
            RpcHttpServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException("the HTTP port could not be opened", e);
        }
        httpEnabled = true;
    }

    public static boolean isAppOnline() {
        return httpEnabled;
    }
}
