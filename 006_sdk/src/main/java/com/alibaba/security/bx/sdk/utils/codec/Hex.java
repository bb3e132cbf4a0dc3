package com.alibaba.security.bx.sdk.utils.codec;

import org.apache.commons.codec.DecoderException;

public class Hex {

    private Hex() {
    }

    /**
     * Lowercase hex digits, two per byte.
     */
    public static char[] encodeHex(byte[] data) {
        return org.apache.commons.codec.binary.Hex.encodeHex(data);
    }

    /**
     * Throws on an odd length or a character that is not a hex digit.
     */
    public static byte[] decodeHex(char[] data) throws DecoderException {
        return org.apache.commons.codec.binary.Hex.decodeHex(data);
    }
}
