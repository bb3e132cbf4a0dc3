/*
 * Unescapes HTML entities with commons-lang StringEscapeUtils, e.g. &lt;b&gt; becomes <b>; null or
 * empty input is returned unchanged, and its name is html.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.StringUtils;

import org.apache.commons.lang.StringEscapeUtils;

public class HtmlDecoder implements Decoder {

    @Override
    public String decode(String string) throws Exception {
        if (StringUtils.isEmpty(string)) {
            return string;
        }
        return StringEscapeUtils.unescapeHtml(string);
    }

    @Override
    public String getName() {
        return DecoderFactory.DecodeOp.html.name();
    }
}
