package com.taobao.mtop.core.biz.util;

import java.net.InetAddress;

/**
 * The node serving the request, for the x-node header and the logs.
 */
public final class HostUtil {

    private static final String HOST_NAME;

    private static final String HOST_IP;

    static {
        String hostName = "unknown";
        String hostIp = "127.0.0.1";
        try {
            InetAddress localHost = InetAddress.getLocalHost();
            hostName = localHost.getHostName();
            hostIp = localHost.getHostAddress();
        } catch (Exception e) {
            // keep the defaults
        }
        HOST_NAME = hostName;
        HOST_IP = hostIp;
    }

    private HostUtil() {
    }

    /**
     * "hostName/ip" of this machine.
     */
    public static String getHostInfo() {
        return HOST_NAME + "/" + HOST_IP;
    }

    /**
     * This machine's IP encrypted as {@link Aes1688IpUtils} does, so that only holders of the key
     * read it.
     */
    public static String getEncryptedHostIp() {
        return Aes1688IpUtils.encrypt(HOST_IP);
    }
}
