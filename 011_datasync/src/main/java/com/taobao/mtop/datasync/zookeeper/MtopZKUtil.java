package com.taobao.mtop.datasync.zookeeper;

public final class MtopZKUtil {

    private MtopZKUtil() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
