/*
 * Thin wrappers that hand standard Base64 encoding and decoding of byte arrays to Apache Commons
 * Codec.
 */
package com.alibaba.security.bx.sdk.utils.codec;

public class Base64 {

    private Base64() {
    }

    public static byte[] encodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(data);
    }

    public static byte[] decodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(data);
    }
}
