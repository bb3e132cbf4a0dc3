/*
 * Adds an x-mapping-code header to a response. The value is either looked up from the system
 * failure code in the first ret entry, or copied from a mapping code the response already holds.
 * The static map is built from SysErrorMapping at class load and is only read afterwards. For
 * example, "FAIL_SYS_SESSION_EXPIRED::msg" gives ES10003, while "FAIL_BIZ_X::msg" adds nothing.
 */
package com.taobao.mtop.commons.biz.constant;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class SysErrorMappingHelper {
    private static final String X_MAPPING_CODE = "x-mapping-code";
    private static final Map<String, String> sysErrorMappings = new HashMap<String, String>();
    private static final String SYSTEM_ERROR_PREFIX = "FAIL_SYS";
    private static final String UNKNOWN_FAIL_CODE = "UNKNOWN_FAIL_CODE";
    private static final String SYSTEM_ERROR = "SYSTEM_ERROR";

    static {
        for (SysErrorMapping sysErrorMapping : SysErrorMapping.values()) {
            sysErrorMappings.put(sysErrorMapping.getErrorCode(), sysErrorMapping.getErrorCodeMapping());
        }
    }

    /**
     * Only the first ret entry is checked. No header is added when the context is null, ret is
     * empty, the entry is blank, the code is not a system code, or no constant matches it.
     */
    public static void initErrorCodeMapping(ApiContext context) {
        if (null == context || LangUtil.isEmpty(context.getResponse().getRet())) {
            return;
        }

        String ret = context.getResponse().getRet().get(0);
        if (StringUtil.isBlank(ret)) {
            return;
        }

        // ret has the form "CODE::message"
        String retCode = ret.split("::")[0];
        // split returns the whole string when no "::" is present, so a bare "FAIL_SYS_FLOWLIMIT"
        // still maps to ES10006.
        if (!isSystemErrorCode(retCode)) {
            return;
        }

        String errorCodeMapping = sysErrorMappings.get(retCode);
        if (StringUtil.isBlank(errorCodeMapping)) {
            return;
        }

        context.getMtopResponse().getHeaders().add(X_MAPPING_CODE, errorCodeMapping);
    }

    /**
     * This method skips the map and uses the response's own mapping code as the header value.
     */
    public static void initBizErrorCodeMapping(ApiContext context) {
        if (context == null || StringUtil.isEmpty(context.getResponse().getMappingCode())) {
            return;
        }
        context.getMtopResponse().getHeaders().add(X_MAPPING_CODE, context.getResponse().getMappingCode());
    }

    private static boolean isSystemErrorCode(String errorCode) {
        return errorCode.startsWith(SYSTEM_ERROR_PREFIX)
               || errorCode.equals(UNKNOWN_FAIL_CODE)
               || errorCode.equals(SYSTEM_ERROR);
    }

    private final static MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * Private Constructor
     */
    private SysErrorMappingHelper() {
    }

}
