package com.alibaba.security.bx.sdk.utils.codec;

public class DigestUtils {

    private DigestUtils() {
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes.
     */
    public static String md5Hex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
