package com.alibaba.security.bx.config.client.util;

import java.net.InetAddress;

/**
 * Name and address of this machine, passed to the load-balance script.
 */
public class LocalUtil {

    private static final String LOOPBACK = "127.0.0.1";

    /**
     * The host name, or the loopback address when it cannot be resolved.
     */
    public static String getHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return LOOPBACK;
        }
    }

    public static String getIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            return LOOPBACK;
        }
    }
}
