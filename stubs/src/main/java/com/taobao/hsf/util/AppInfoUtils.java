/*
 * Stand-in for the RPC framework's application state: whether the application's HTTP port is on.
 * Here an application is online once its HTTP port is enabled.
 */
package com.taobao.hsf.util;

public final class AppInfoUtils {

    private static volatile boolean httpEnabled = false;

    private AppInfoUtils() {
    }

    public static void enableHttp() {
        httpEnabled = true;
    }

    public static boolean isAppOnline() {
        return httpEnabled;
    }
}
