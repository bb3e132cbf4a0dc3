/*
 * Holds shared constants; CORE_SIZE is the processor count, read once when the class loads, and it
 * sizes the sync thread pools.
 */
package com.taobao.mtop.datasync;

import java.nio.charset.Charset;

public final class MtopDataConstant {
    public static final String DEFAULT_NAME_SPACE = "mtop_data";

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final String ACL_READER = "read:read";

    public static final int CORE_SIZE = Runtime.getRuntime().availableProcessors();
}
