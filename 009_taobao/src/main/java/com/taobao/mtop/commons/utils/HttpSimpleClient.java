/*
 * Declares HTTP reporting helpers whose bodies do no network work. The constructor and every
 * executeReportByHttp overload throw a RuntimeException built from the class loader that loaded
 * this class. Because the constructor also throws, no instance can be created. Each static call
 * fails before it touches its URL, body, headers or timeout. Callers must treat every call here as
 * one that throws rather than one that returns a response string.
 */
package com.taobao.mtop.commons.utils;

import java.util.Map;

public class HttpSimpleClient {
    /**
     * Throwing here means that a plain new HttpSimpleClient() fails too, not only the static
     * calls.
     */
    public HttpSimpleClient() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    /**
     * The message is built at throw time from getClassLoader(). Under the bootstrap loader that
     * call returns null, and the message then reads "loaded by null".
     */
    public static final String executeReportByHttp(String apiUrl, String contentText) throws Exception {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    public static final String executeReportByHttp(String apiUrl) throws Exception {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    /**
     * The header map is never read, so null, empty or populated maps all lead to the same
     * exception.
     */
    public static final String executeReportByHttp(String API_URL, Map<String, String> oldHeaders) throws Exception {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    public static final String executeReportByHttp(String apiUrl, String contentText, Map<String, String> oldHeaders)
            throws Exception {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }

    /**
     * The timeout is ignored as well, so zero or negative values raise the same exception instead
     * of failing an argument check.
     */
    public static final String executeReportByHttp(String url, String requestText, int timeout,
                                                   Map<String, String> oldHeaders) throws Exception {
        throw new RuntimeException("com.taobao.mtop.commons.utils.HttpSimpleClient was loaded by " +
                HttpSimpleClient.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs."
                +
                "example/container/faq for the solution.");
    }
}
