/*
 * Compares dotted version strings numerically, segment by segment, and caches each result. cmp
 * looks up the pair in a shared bounded cache and calls compare only on a miss.
 */
package com.taobao.mtop.core.biz.protocol;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtocolVerUtil {

    private static final Logger                                            LOGGER                  = LoggerFactory
                                                                                                       .getLogger(ProtocolVerUtil.class);


    /**
     * Holds at most 128 pairs keyed by "cur_tar"; beyond that Guava evicts entries, which are
     * recomputed on their next use.
     */
    private static Cache<String, Integer>                                  VerCompareResultCache   = CacheBuilder
                                                                                                       .newBuilder()
                                                                                                       .maximumSize(128)
                                                                                                       .build();

    /**
     * Returns -1, 0 or 1 when verCur is below, equal to or above verTar; both arguments must be
     * non-null because compare reads their lengths.
     */
    public static final Integer cmp(String verCur, String verTar) {
        String verKey = verCur + "_" + verTar;
        Integer res = VerCompareResultCache.getIfPresent(verKey);
        if (res == null) {
            res = compare(verCur, verTar);
            VerCompareResultCache.put(verKey, res);
        }
        return res;

    }

    private static int compare(String v1, String v2) {
        int loc1 = 0, loc2 = 0;
        int num1 = 0, num2 = 0;
        final int v1Len = v1.length(), v2Len = v2.length();
        // Each pass reads one segment from each string up to the next dot. For "5.10" against
        // "5.9" it compares 5 with 5, then 10 with 9, and returns 1. A string that has run out
        // contributes 0, so "5.0" equals "5". Any other character is logged and skipped, so "5a"
        // reads as 5.
        while (true) {
            //params check, invalid characters are skipped
            while (loc1 < v1Len) {
                char c = v1.charAt(loc1++);
                if (c >= '0' && c <= '9') {
                    num1 = 10 * num1 + (c - '0');
                    continue;
                }
                if ('.' == c) {
                    break;
                }
                LOGGER.error("[ProtocolVerUtil] compare failed. invalid character in version 1.");
            }
            
            //params check, invalid characters are skipped
            while (loc2 < v2Len) {
                char c = v2.charAt(loc2++);
                if (c >= '0' && c <= '9') {
                    num2 = 10 * num2 + (c - '0');
                    continue;
                }
                if ('.' == c) {
                    break;
                }
                LOGGER.error("[ProtocolVerUtil] compare failed. invalid character in version 2.");
            }
            
            if (num1 < num2) {
                return -1;
            }
            if (num1 > num2) {
                return 1;
            }
            num1 = num2 = 0;
            // Equality is declared only once both strings are fully consumed; the segment values
            // were reset just above for the next pass.
            if (loc1 >= v1Len && loc2 >= v2Len) {
                return 0;
            }
        }
    }


}
