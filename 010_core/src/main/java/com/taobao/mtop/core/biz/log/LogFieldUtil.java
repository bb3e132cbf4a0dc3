/*
 * Derives extra values for the monitor log line: the sign prefix, the trace id, the current unit
 * and a secure flag. The unit and flag helpers swallow failures and return a neutral value, so
 * logging never throws from them.
 */
package com.taobao.mtop.core.biz.log;

import com.ali.unit.rule.Router;
import com.taobao.eagleeye.EagleEyeRequestTracer;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;

public final class LogFieldUtil {

    public static final String getFirst9CharOfSign(ApiRequest request) {
        // Only GW_5 entrance requests log a sign prefix; every other entrance gets an empty
        // string.
        if (!EntranceType.GW_5.getType().equals(request.getEntrance())) {
            return "";
        } else {
            String sign = request.getSign();
            // A sign longer than 9 characters is cut to its first 9; a shorter one is returned
            // whole.
            return sign == null ? "" : sign.substring(0, Math.min(9, sign.length()));
        }
    }

    public static final String getTraceId() {
        return EagleEyeRequestTracer.getThreadLocalTraceId();
    }

    static String getCurrentUnit() {
        try {
            // Any failure, including errors, and any blank unit both give the empty string.
            return StringUtil.defaultIfBlank(Router.getCurrentUnit(), "");
        } catch (Throwable t) {
            return "";
        }
    }

    static int getSecureFlag(ApiContext ctx) {
        try {
            // A missing or blank header gives 0.
            String h = StringUtil.trimToNull(ctx.getMtopRequest().getHeader("x-server-env-raw"));
            if (h == null) {
                return 0;
            }
            long l = Long.valueOf(h);
            // The flag is 1 when the header's numeric value shares any bit with the mask.
            // Non-numeric text makes Long.valueOf throw, which the catch turns into 0.
            return ((l & 0x7ff3ffdfL) > 0L) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private LogFieldUtil() {

    }

}
