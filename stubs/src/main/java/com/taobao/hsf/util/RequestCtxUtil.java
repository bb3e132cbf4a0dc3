/*
 * Stand-in for the RPC framework's per-call context: the user id a call is made for, which the
 * framework passes on to the provider for unit routing; kept per thread.
 */
package com.taobao.hsf.util;

public final class RequestCtxUtil {

    private static final ThreadLocal<String> USER_ID = new ThreadLocal<String>();

    private RequestCtxUtil() {
    }

    public static void setUserIdAtProvider(String userId) {
        USER_ID.set(userId);
    }
}
