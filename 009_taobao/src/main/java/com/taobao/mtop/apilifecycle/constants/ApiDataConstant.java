/*
 * Holds shared constants for the API data code: a system code, a default charset name and an
 * integer cache namespace.
 */
package com.taobao.mtop.apilifecycle.constants;

public final class ApiDataConstant {

    /**
     * 系统编码
     */
    public static final String MTOP_SYSTEM_CODE = "mtop";

    /**
     * 缺省字符集
     */
    public static final String UTF_8            = "UTF-8";

    /**
     * APIDATA使用的TAIR命名空间
     */
    public static final int    TAIR_NAME_SPACE  = 557;

    /**
     * Creating an instance always throws a RuntimeException naming the loading class loader, so
     * the constants are only used statically.
     */
    public ApiDataConstant() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.constants.ApiDataConstant was loaded by ")
                .append(ApiDataConstant.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

}
