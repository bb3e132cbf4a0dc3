/*
 * Holds the string keys success, data, msgCode, msgInfo and mappingCode that name result fields;
 * the class itself can't be instantiated.
 */
package com.taobao.mtop.api.domain;

public class CommonVOResultConst {

    /**
     * 交易是否成功
     */
    public static final String SUCCESS = "success";

    /**
     * 交易对应结果值
     */
    public static final String DATA = "data";

    /**
     * 异常对应错误码
     */
    public static final String MSG_CODE = "msgCode";

    /**
     * 异常对应的错误描述
     */
    public static final String MSG_INFO = "msgInfo";

    /**
     * 内部错误码
     */
    public static final String MAPPING_CODE = "mappingCode";

    /**
     * The constants are compile-time literals inlined at each use, so reading them neither
     * initializes the class nor reaches this throwing constructor.
     */
    public CommonVOResultConst() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonVOResultConst was loaded by " + CommonVOResultConst.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
