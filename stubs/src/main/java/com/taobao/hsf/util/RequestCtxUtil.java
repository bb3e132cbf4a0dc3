/*
 * Stand-in for the RPC framework's per-call context: the user id a call is made for, which the
 * framework passes on to the provider for unit routing. The in-process providers are not routed, so
 * nothing keeps it.
 */
package com.taobao.hsf.util;

public final class RequestCtxUtil {

    private RequestCtxUtil() {
    }

    public static void setUserIdAtProvider(String userId) {
    }
}
