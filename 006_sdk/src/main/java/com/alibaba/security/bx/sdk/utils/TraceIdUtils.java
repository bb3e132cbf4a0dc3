package com.alibaba.security.bx.sdk.utils;

import java.net.InetAddress;
import java.util.UUID;

/**
 * Request ids and the address of this machine.
 */
public class TraceIdUtils {

    private static final String LOCAL_INET_ADDRESS = resolveLocalInetAddress();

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

    private static String resolveLocalInetAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            return "127.0.0.1";
        }
    }
}
