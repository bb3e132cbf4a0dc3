/*
 * Stand-in for the RPC framework's class-loading switch: while on for a thread, the framework
 * loads service classes through that thread's context class loader.
 */
package com.taobao.hsf.util;

public final class ClassHelper {

    private static final ThreadLocal<Boolean> USE_TCCL = new ThreadLocal<Boolean>();

    private ClassHelper() {
    }

    public static void enableUseTccl() {
        USE_TCCL.set(Boolean.TRUE);
    }

    public static void unableUseTccl() {
        USE_TCCL.remove();
    }
}
