/*
 * Reports the name unicode and returns its input unchanged in every case, including null and empty
 * strings.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class UnicodeDecoder implements Decoder {

    @Override
    public String decode(String string) throws Exception {
        if (StringUtils.isEmpty(string)) {
            return string;
        }
        return string;
    }

    @Override
    public String getName() {
        return DecoderFactory.DecodeOp.unicode.name();
    }
}
