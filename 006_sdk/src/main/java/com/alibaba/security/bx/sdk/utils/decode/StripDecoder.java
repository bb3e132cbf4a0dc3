/*
 * Strips characters from both ends of a value; the character set comes from the text after the
 * first slash of the decoder's name.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.StringUtils;

/**
 * "strip" trims whitespace from both ends; "strip/&lt;chars&gt;" strips those characters from both
 * ends instead.
 */
public class StripDecoder implements Decoder {

    private static final String SLASH = "/";

    private final String name;

    private final String stripChars;

    public StripDecoder(String name) {
        this.name = name;
        int slash = name.indexOf(SLASH);
        // "strip/xy" gives "xy"; "strip" or "strip/" gives null, which commons-lang strip treats
        // as whitespace.
        this.stripChars = slash < 0 || slash == name.length() - 1 ? null : name.substring(slash + 1);
    }

    @Override
    public String decode(String string) throws Exception {
        // Null and empty values come back unchanged.
        if (StringUtils.isEmpty(string)) {
            return string;
        }
        return org.apache.commons.lang.StringUtils.strip(string, stripChars);
    }

    @Override
    public String getName() {
        return name;
    }
}
