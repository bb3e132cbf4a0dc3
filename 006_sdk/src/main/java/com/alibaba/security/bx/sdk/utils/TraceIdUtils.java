package com.alibaba.security.bx.sdk.utils;

import com.alibaba.security.bx.config.client.util.LocalUtil;

import java.util.UUID;

/**
 * Request ids and the address of this machine.
 */
public class TraceIdUtils {

    private static final String LOCAL_INET_ADDRESS = LocalUtil.getIp();

    private TraceIdUtils() {
    }

    /**
     * A new random id of 32 hex characters.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getLocalInetAddress() {
        return LOCAL_INET_ADDRESS;
    }
}
