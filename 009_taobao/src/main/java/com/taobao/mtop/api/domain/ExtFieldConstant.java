/*
 * Names three key strings looked up in an ext field: isv_open_api, accesstoken and openappkey.
 */
package com.taobao.mtop.api.domain;

public class ExtFieldConstant {

    /**
     * 是否走开放API识别
     */
    public static final String ISV_OPEN_API = "isv_open_api";

    /**
     * accesstoken在ext中的取值
     */
    public static final String ACCESSTOKEN = "accesstoken";

    /**
     * openappkey在ext中的取值
     */
    public static final String OPENAPPKEY = "openappkey";

    /**
     * The keys are constant literals, so callers use them without ever constructing this class,
     * whose constructor always throws.
     */
    public ExtFieldConstant() {
        throw new RuntimeException("com.taobao.mtop.api.domain.ExtFieldConstant was loaded by " + ExtFieldConstant.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
