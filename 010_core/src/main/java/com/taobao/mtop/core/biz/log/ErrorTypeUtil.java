/*
 * Sorts a call's result string into a log tag. A null string, or one containing SUCCESS, gets the
 * empty tag. A FAIL_SYS prefix, or an exact match with one of four non-standard codes, gets the
 * system-failure tag. Any other string gets the business-failure tag.
 */
package com.taobao.mtop.core.biz.log;

import java.util.HashSet;
import java.util.Set;

public final class ErrorTypeUtil {

    public static final String BIZ_FAIL_LOG_TAG = "biz_fail";
    public static final String SYS_FAIL_LOG_TAG = "sys_fail";

    public final static String FAIL_SYS = "FAIL_SYS";
    public final static String SUCCESS = "SUCCESS";

    /**
     * Lookups use exact string equality, so the whole code::message text must match, including the
     * message part after the double colon.
     */
    private static final Set<String> unStandardSysErrorSet = new HashSet<String>();

    static {
        unStandardSysErrorSet.add("ERRCODE_AUTH_REJECT::非法的请求");
        unStandardSysErrorSet.add("ERRCODE_APP_ACCESS_API_FAIL::应用访问api失败");
        unStandardSysErrorSet.add("ERR_SID_INVALID::SESSION过期");
        unStandardSysErrorSet.add("ERRCODE_PROTOCOL_PARAM_LOST_FAIL::协议参数不足");
    }

    public static final String getErrorType(String errorResult) {
        // This uses contains rather than a prefix check, so SUCCESS anywhere in the string counts
        // as success.
        if (null == errorResult || errorResult.contains(SUCCESS)) {
            return "";
        }

        // The prefix check comes before the set lookup, so any FAIL_SYS-prefixed code is a system
        // failure whatever follows it.
        if (errorResult.startsWith(FAIL_SYS)) {
            return ErrorTypeUtil.SYS_FAIL_LOG_TAG;
        }

        if (unStandardSysErrorSet.contains(errorResult)) {
            return ErrorTypeUtil.SYS_FAIL_LOG_TAG;
        } else {
            return ErrorTypeUtil.BIZ_FAIL_LOG_TAG;
        }
    }

    private ErrorTypeUtil() {

    }

}
