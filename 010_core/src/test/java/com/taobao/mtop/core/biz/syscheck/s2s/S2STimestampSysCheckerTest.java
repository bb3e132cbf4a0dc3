/*
 * Checks the S2S time window by running S2STimestampSysChecker on contexts that carry only an app
 * key, a t in seconds and a fixed gateway time, asserting pass or fail at and just past the
 * 900-second edges. The degrade switch is static and is turned back on after each test.
 */
package com.taobao.mtop.core.biz.syscheck.s2s;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The S2S time window: t (seconds) within 900 s of the gateway's time on either side; a t that is
 * not a number is expired; two app keys and the degrade switch skip the check.
 */
public class S2STimestampSysCheckerTest {

    /**
     * The gateway's time in seconds; context() sets the request time to this value plus 500 ms.
     */
    private static final long NOW = 1700000000L;

    private final S2STimestampSysChecker checker = new S2STimestampSysChecker();

    /**
     * Restores the static switch that exemptAppKeysAndTheSwitchSkipTheWindow turns off.
     */
    @After
    public void switchOn() {
        MtopDegradeSwitches.s2sAntiReplayAttackSwitch = true;
    }

    @Test
    public void timeWithin900SecondsPassesAndAnyOtherIsExpired() {
        // Both edges at ±900 s pass, inclusive.
        assertTrue(checker.doSysCheck(context("12345", String.valueOf(NOW - 900))));
        assertTrue(checker.doSysCheck(context("12345", String.valueOf(NOW + 900))));

        // 901 s out fails with this exact code and message.
        ApiContext stale = context("12345", String.valueOf(NOW - 901));
        assertFalse(checker.doSysCheck(stale));
        assertEquals("FAIL_SYS_EXPIRED_REQUEST::过期访问", stale.getInvokeResult().getRet());
        assertFalse(checker.doSysCheck(context("12345", String.valueOf(NOW + 901))));
        // A t that is not a number fails as expired, with no separate argument error.
        assertFalse(checker.doSysCheck(context("12345", "1700000000000ms")));
    }

    @Test
    public void exemptAppKeysAndTheSwitchSkipTheWindow() {
        // These two app keys pass even with t = 0, so the window is never applied to them.
        assertTrue(checker.doSysCheck(context("21799507", "0")));
        assertTrue(checker.doSysCheck(context("21799508", "0")));
        MtopDegradeSwitches.s2sAntiReplayAttackSwitch = false;
        assertTrue(checker.doSysCheck(context("12345", "0")));
    }

    private static ApiContext context(String appKey, String t) {
        ApiContext context = new ApiContext(new MtopRequest());
        // The extra 500 ms does not push NOW - 900 out of the window, though it is 900.5 s
        // earlier, so the bound is applied to whole seconds.
        context.getRequest().setTimeStamp(NOW * 1000 + 500);
        context.getRequest().setAppKey(appKey);
        context.getRequest().setT(t);
        return context;
    }
}
