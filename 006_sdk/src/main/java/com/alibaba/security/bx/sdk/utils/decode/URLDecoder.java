/*
 * Decodes URL-encoded text as UTF-8 through java.net.URLDecoder, e.g. a%20b+c becomes "a b c";
 * null or empty input is returned unchanged.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class URLDecoder implements Decoder {

    @Override
    public String decode(String string) throws Exception {
        if (StringUtils.isEmpty(string)) {
            return string;
        }
        return java.net.URLDecoder.decode(string, "UTF-8");
    }

    @Override
    public String getName() {
        return DecoderFactory.DecodeOp.url.name();
    }
}
