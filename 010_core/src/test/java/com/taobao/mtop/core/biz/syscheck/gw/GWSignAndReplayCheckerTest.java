/*
 * Checks the GW sign and replay checkers by building a request through context() with fixed fields
 * and a fixed gateway time, then asserting whether doSysCheck passes and which ret prefix it
 * records. GWSignSysChecker gets its app secret from a stub MtopSamService, and the expected sign
 * is computed in the test with the same secret. The degrade switches are static fields shared by
 * every test and checker in the JVM, so switchesOn turns them back on after each test. This keeps
 * a test that turns one off from changing later tests.
 */
package com.taobao.mtop.core.biz.syscheck.gw;

import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.core.biz.config.MtopConfig;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.top.MtopSamService;
import org.apache.commons.codec.binary.Hex;
import org.junit.After;
import org.junit.Test;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The GW sign and replay checks: the HMAC-SHA1 sign of the request fields with the app secret, and
 * m-t within gwAntiReplayAttackMaxInterval seconds of the gateway's time.
 */
public class GWSignAndReplayCheckerTest {

    /**
     * The stub service and hmacSha1 share this secret, so a sign built by the test can only match
     * if the checker keys its HMAC with the secret the service returns.
     */
    private static final String SECRET = "example-app-secret";

    /**
     * The gateway's clock in milliseconds; the replay test divides it by 1000, so "now" there is
     * 1700000000 seconds, the same value the sign tests pass as t.
     */
    private static final long NOW_MS = 1700000000000L;

    private final GWSignSysChecker signChecker = new GWSignSysChecker();

    {
        // Only app key "12345" has a secret; any other key gets null, which the checker reports as
        // FAIL_SYS_UNKNOWN_APP.
        signChecker.setSamService(new MtopSamService() {
            @Override
            public String getAppByKey(String appKey) {
                return "12345".equals(appKey) ? SECRET : null;
            }
        });
    }

    /**
     * Runs after every test, even one that fails midway, so a switch turned off in one test does
     * not bypass the checks in the next.
     */
    @After
    public void switchesOn() {
        MtopDegradeSwitches.gwSignSwitch = true;
        MtopDegradeSwitches.gwAntiReplayAttackSwitch = true;
    }

    @Test
    public void signOfAllFieldsWithTheAppSecretPassesAndAnyOtherFails() throws Exception {
        // The fields joined by "&" in the order the sign uses: an empty first field that context()
        // never sets, then appKey, data, t, api, v, sid, ttid, deviceId, lat and lng.
        String base = "&12345&{\"name\":\"Tom\"}&1700000000&mtop.example.hello&1.0&sid1&ttid1&dev1&30.1&120.2";
        ApiContext signed = context(SessionType.NOT_REQUIRED, "12345", hmacSha1(base), "1700000000");
        assertTrue(signChecker.doSysCheck(signed));
        assertNull(signed.getInvokeResult().getRet());

        // The sign is still the HMAC of the "Tom" data, but the data is changed after signing, so
        // the gateway's HMAC no longer matches.
        ApiContext otherData = context(SessionType.NOT_REQUIRED, "12345", hmacSha1(base), "1700000000");
        otherData.getRequest().setData("{\"name\":\"Ann\"}");
        assertFalse(signChecker.doSysCheck(otherData));
        assertTrue(otherData.getInvokeResult().getRet().startsWith("FAIL_SYS_ILEGEL_SIGN::"));

        // The sign is valid, but app key 99999 has no secret, so the check fails before any sign
        // comparison.
        ApiContext unknownApp = context(SessionType.NOT_REQUIRED, "99999", hmacSha1(base), "1700000000");
        assertFalse(signChecker.doSysCheck(unknownApp));
        assertTrue(unknownApp.getInvokeResult().getRet().startsWith("FAIL_SYS_UNKNOWN_APP::"));

        // sid1 is set, but no session stands behind it, so an API that requires a session is
        // refused even with a correct sign.
        ApiContext noSession = context(SessionType.REQUIRED, "12345", hmacSha1(base), "1700000000");
        assertFalse(signChecker.doSysCheck(noSession));
        assertTrue(noSession.getInvokeResult().getRet().startsWith("FAIL_SYS_SESSION_EXPIRED::"));

        // With the switch off, the sign "0000" is accepted without being checked.
        MtopDegradeSwitches.gwSignSwitch = false;
        assertTrue(signChecker.doSysCheck(context(SessionType.NOT_REQUIRED, "12345", "0000", "1700000000")));
    }

    @Test
    public void timeWithinTheIntervalPassesAndOutsideItIsExpired() {
        GWReplayAttackChecker replayChecker = new GWReplayAttackChecker();
        // Read from the config rather than hard-coded, so the boundary cases follow whatever
        // window is configured.
        long max = MtopConfig.gwAntiReplayAttackMaxInterval;
        long now = NOW_MS / 1000;

        // Both edges are inclusive: exactly max seconds before or after the gateway time passes.
        assertTrue(replayChecker.doSysCheck(context(SessionType.NOT_REQUIRED, "12345", "s", String.valueOf(now - max))));
        assertTrue(replayChecker.doSysCheck(context(SessionType.NOT_REQUIRED, "12345", "s", String.valueOf(now + max))));

        // One second past the window fails. The response then carries the gateway time in seconds
        // in the m-systime header, here 1700000000.
        ApiContext stale = context(SessionType.NOT_REQUIRED, "12345", "s", String.valueOf(now - max - 1));
        assertFalse(replayChecker.doSysCheck(stale));
        assertTrue(stale.getInvokeResult().getRet().startsWith("FAIL_SYS_REQUEST_EXPIRED::"));
        assertEquals(String.valueOf(now), stale.getMtopResponse().getHeaders().getFirst("m-systime"));

        // A t that does not parse as a number is refused with its own code,
        // FAIL_SYS_BADARGUMENT_T, rather than as expired.
        ApiContext badT = context(SessionType.NOT_REQUIRED, "12345", "s", "1700000000000ms");
        assertFalse(replayChecker.doSysCheck(badT));
        assertTrue(badT.getInvokeResult().getRet().startsWith("FAIL_SYS_BADARGUMENT_T::"));

        // With the switch off, even t = 0, far outside any window, passes.
        MtopDegradeSwitches.gwAntiReplayAttackSwitch = false;
        assertTrue(replayChecker.doSysCheck(context(SessionType.NOT_REQUIRED, "12345", "s", "0")));
    }

    /**
     * Each field set here is one of the HMAC fields in base. setTimeStamp fixes the gateway's
     * notion of now, so results do not depend on the real clock.
     */
    private static ApiContext context(SessionType sessionType, String appKey, String sign, String t) {
        ApiContext context = new ApiContext(new MtopRequest());
        HSFApiController controller = new HSFApiController();
        controller.setSessionType(sessionType);
        context.setController(controller);
        ApiRequest request = context.getRequest();
        request.setTimeStamp(NOW_MS);
        request.setAppKey(appKey);
        request.setData("{\"name\":\"Tom\"}");
        request.setT(t);
        request.setApi("mtop.example.hello");
        request.setV("1.0");
        request.setSid("sid1");
        request.setTtid("ttid1");
        request.setDeviceId("dev1");
        request.setLat("30.1");
        request.setLng("120.2");
        request.setSign(sign);
        return context;
    }

    /**
     * The sign as lowercase hex of HMAC-SHA1 over the UTF-8 bytes of base, keyed by SECRET.
     */
    private static String hmacSha1(String base) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Hex.encodeHexString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    }
}
