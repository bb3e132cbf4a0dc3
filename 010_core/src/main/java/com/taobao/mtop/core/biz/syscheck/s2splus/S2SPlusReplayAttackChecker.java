/*
 * When the anti-replay switch is on, rejects S2S-plus requests whose client time t lies too far
 * from the server's request timestamp. doSysCheck parses t and compares it with the scaled
 * timestamp. On any failure it writes an error ret to the invoke result; an expired request also
 * gets the server time back.
 */
package com.taobao.mtop.core.biz.syscheck.s2splus;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * mtop s2s plus防止重放攻击检查器
 * 
 *
 */
public class S2SPlusReplayAttackChecker implements SysChecker {

    private static final String SYSTIME_TAG = "systime";
    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public boolean doSysCheck(ApiContext mtopContext) {

        if (!MtopDegradeSwitches.s2splusAntiReplayAttackSwitch) {
            return true;
        }

        long t = 0l;
        ApiRequest request = mtopContext.getRequest();
        // Dividing by 1000 brings the server timestamp into the unit used for t. For example, 5000
        // becomes 5, and a t of 8 then differs by 3.
        long currentTimeStamp = request.getTimeStamp() / 1000;

        try {
            // A null, blank or non-numeric t throws here and is reported as a bad t argument.
            t = Long.valueOf(request.getT());
        } catch (Exception e) {
            LOGGER.error("[S2SPlusReplayAttackChecker] convert t failed, t:" + request.getT() + ", request:"
                    + request.summary(), e);
            mtopContext.getInvokeResult().setRet(SysError.FAIL_SYS_BADARGUMENT_T.getErrorRet());
            return false;
        }

        if (checkIfExpired(t, currentTimeStamp)) {
            LOGGER.error("[S2SPlusReplayAttackChecker] request expired, maxIntervale:"
                    + MtopConfig.s2sPlusAntiReplayAttackMaxInterval + ", request:" + request.summary());
            // The server time is returned both in this header and in the result data under the
            // systime key.
            mtopContext.getMtopResponse().getHeaders().add("x-m-systime", String.valueOf(currentTimeStamp));
            Map<String, Object> dataMap = new HashMap<String, Object>(1, 1f);
            dataMap.put(SYSTIME_TAG, currentTimeStamp);
            mtopContext.getInvokeResult().setRetAndData(SysError.FAIL_SYS_EXPIRED_REQUEST.getErrorRet(), dataMap);

            return false;
        }

        return true;
    }

    private boolean checkIfExpired(long t, long currentTimeStamp) {
        // The comparison is strict, so a gap exactly equal to the maximum still passes. The
        // absolute value rejects a t that is too far ahead as well as one too far behind.
        return Math.abs(t - currentTimeStamp) > MtopConfig.s2sPlusAntiReplayAttackMaxInterval;
    }

}
