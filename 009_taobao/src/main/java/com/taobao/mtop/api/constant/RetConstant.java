/*
 * Holds two mutable static string lists, both null until something assigns them.
 */
package com.taobao.mtop.api.constant;

import java.util.List;

public final class RetConstant {

    public static List<String> SUCCESS;

    public static List<String> ANNOTATIONED_RESULT_ERROR;
}
