/*
 * Stand-in for the RPC framework's class-loading switch: while on for a thread, the framework
 * loads service classes through that thread's context class loader. The in-process providers need no
 * loading, so the switch keeps nothing.
 */
package com.taobao.hsf.util;

public final class ClassHelper {

    private ClassHelper() {
    }

    public static void enableUseTccl() {
    }

    public static void unableUseTccl() {
    }
}
