package com.taobao.mtop.datasync;

import org.apache.curator.utils.ZKPaths;

public final class MtopDataSyncUtil {

    private MtopDataSyncUtil() {
    }

    /**
     * Joins two ZK path segments with single slashes, for example ("app", "/api") gives "/app/api".
     */
    public static String joinPath(String parent, String child) {
        return ZKPaths.makePath(parent, child);
    }
}
