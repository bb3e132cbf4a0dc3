/*
 * Decodes a base64 string and reads the bytes as UTF-8 text; null or empty input is returned
 * unchanged, and its name is base64.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.codec.Base64;

public class Base64Decoder implements Decoder {

    @Override
    public String decode(String string) throws Exception {
        if (StringUtils.isEmpty(string)) {
            return string;
        }
        return new String(Base64.decodeBase64(string.getBytes("UTF-8")), "UTF-8");
    }

    @Override
    public String getName() {
        return DecoderFactory.DecodeOp.base64.name();
    }
}
