/*
 * Holds context key strings as compile-time constants, so classes that read them get the values
 * inlined without loading this class. Creating an instance throws a RuntimeException naming the
 * class loader.
 */
package com.taobao.mtop.api.agent;

public class MtopContextConstant {

    /**
     * The values mix snake_case, hyphenated and camelCase forms, so any code that compares keys
     * with equals must use them exactly as written.
     */
    public static final String ALIPAY_AUTH                   = "alipay_auth";
    public static final String SYS_ENTRANCE                  = "sys_entrance";
    public static final String X_REAL_PORT                   = "x-real-port";
    public static final String NATIVE_PROXY_H5               = "nativeProxyH5";
    public static final String MTEE_RESULT_TOKEN             = "mteeResultToken";
    public static final String X5_POINT_RESULT               = "x5PointResult";
    public static final String X5_EXT_INFO                   = "x5ExtInfo";
    public static final String SM_RESULT                     = "smResult";

    /**
     * Because the constructor throws, the class can only be used through its static fields.
     */
    public MtopContextConstant() {
        throw new RuntimeException(
                "com.taobao.mtop.api.agent.MtopContextConstant was loaded by "
                        + MtopContextConstant.class.getClassLoader()

                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://wiki.example/pandora-boot/faq"
                        + " for the solution."
        );
    }
}
