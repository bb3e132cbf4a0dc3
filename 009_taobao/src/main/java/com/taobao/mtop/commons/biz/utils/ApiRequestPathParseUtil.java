/*
 * Declares a final class whose static method maps an MtopRequest to a String array. The public
 * constructor and parseRequestURI both throw a RuntimeException whose message names this class and
 * the class loader that loaded it. Any call fails before the request is read, and no array is ever
 * returned.
 */
package com.taobao.mtop.commons.biz.utils;

import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

public final class ApiRequestPathParseUtil {

    public ApiRequestPathParseUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.ApiRequestPathParseUtil").append(" was loaded by ").append(ApiRequestPathParseUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String[] parseRequestURI(MtopRequest request) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.ApiRequestPathParseUtil").append(" was loaded by ").append(ApiRequestPathParseUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
