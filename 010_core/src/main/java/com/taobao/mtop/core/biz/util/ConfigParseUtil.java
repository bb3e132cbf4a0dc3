package com.taobao.mtop.core.biz.util;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Parsing of config values.
 */
public final class ConfigParseUtil {

    private ConfigParseUtil() {
    }

    /**
     * The items of a list split at the separator, trimmed, blank items dropped; empty for null.
     */
    public static Set<String> convert2Set(String config, String separator) {
        Set<String> result = new HashSet<String>();
        if (config == null) {
            return result;
        }
        for (String item : config.split(Pattern.quote(separator))) {
            String trimmed = item.trim();
            if (trimmed.length() > 0) {
                result.add(trimmed);
            }
        }
        return result;
    }
}
