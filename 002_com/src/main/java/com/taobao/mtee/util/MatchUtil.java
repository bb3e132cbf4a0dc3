/*
 * Matching helpers: exact string equality, an all-true fold over match results, and
 * case-insensitive full regex matching that compiles each pattern once into a cache the caller
 * supplies.
 */
package com.taobao.mtee.util;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 各种匹配方式
 */
public class MatchUtil {

    public static boolean accurateMatch(String param, String pattern) {
        if (param.equals(pattern)) {
            return true;
        }
        return false;
    }

    public static boolean mergeResult(List<Boolean> matchResults) {
        // An empty or null list counts as no match; otherwise the loop stops at the first false,
        // so [true, false, true] gives false.
        if (matchResults == null || matchResults.isEmpty()) {
            return false;
        }

        boolean isMatch = true;
        for (Boolean matchResult : matchResults) {
            if (!matchResult) {
                isMatch = false;
                break;
            }
        }
        return isMatch;
    }

    /**
     * matches() needs the whole param to fit, so "ab" fails pattern "a"; the cache is keyed by the
     * raw pattern string and filled on first use.
     */
    public static boolean regexMatch(Map<String, Pattern> patternCache, String param, String patternStr) {
        if (patternCache.get(patternStr) != null) {
            return patternCache.get(patternStr).matcher(param).matches();
        } else {
            Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
            patternCache.put(patternStr, pattern);
            return pattern.matcher(param).matches();
        }
    }
}
