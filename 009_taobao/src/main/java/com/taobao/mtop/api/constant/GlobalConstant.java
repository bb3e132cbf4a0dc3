/*
 * Shared constants: a fixed result key and one mutable global logging flag.
 */
package com.taobao.mtop.api.constant;

public final class GlobalConstant {

    public static final String RESULT = "result";

    public static boolean LOGGER_CONTAIN_THROWABLE;

}
