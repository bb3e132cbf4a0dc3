/*
 * Checks the h5 token rules mostly through ret(), which puts the token and seal into a Cookie
 * header, runs H5SignSysChecker.doSysCheck and returns the ret code before "::", or null on a
 * pass. On any failure, ret() also asserts that the first cookie written back is a fresh _m_h5_tk.
 * The checker reads the static MtopH5Config salt, validate type and support domains. Their values
 * are saved in instance fields before the initializer swaps in SALT, and they are restored after
 * each test. context() signs every call with the hash part of TOKEN, so a token with a different
 * hash would fail on the sign as well.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.core.biz.switches.MtopH5Config;
import com.taobao.mtop.core.biz.switches.MtopH5Config.TokenValidateType;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Test;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the h5 token: the token _m_h5_tk is "md5_expiryMs" and valid up to its expiry; its
 * seal _m_h5_tk_enc (HMAC-SHA1 with the salt) is ignored (CLIENT), checked when sent (MIX) or
 * required (SERVER); across domains it comes in the parameter c; a new token lives the token life
 * and up to half of it more, its cookies set on the supported root domain of the host.
 */
public class H5SignSysCheckerTest {

    /**
     * The request time every context uses as the checker's now, in milliseconds.
     */
    private static final long NOW_MS = 1700000000000L;

    private static final String SALT = "test-salt";

    /**
     * The token's expiry equals NOW_MS, so the token is exactly at its limit. The test at 348
     * shows that an expiry one millisecond earlier is expired, so equal to now is still valid.
     */
    private static final String TOKEN = "0123456789abcdef0123456789abcdef_" + NOW_MS;

    private final H5SignSysChecker checker = new H5SignSysChecker();

    /**
     * Field initializers and instance initializer blocks run in source order, so this captures the
     * configured salt before the block below overwrites it.
     */
    private final String salt = MtopH5Config.salt;

    private final TokenValidateType validateType = MtopH5Config.tokenValidateType;

    private final Set<String> domains = MtopH5Config.supportDomains;

    {
        // seal() keys its HMAC with SALT, so the checker must use the same salt for a correct seal
        // to match.
        MtopH5Config.salt = SALT;
    }

    /**
     * Puts the shared static config back so tests do not depend on the order they run in.
     */
    @After
    public void restoreConfig() {
        MtopH5Config.salt = salt;
        MtopH5Config.tokenValidateType = validateType;
        MtopH5Config.supportDomains = domains;
    }

    @Test
    public void sealIsIgnoredByClientCheckedWhenSentByMixAndRequiredByServer() throws Exception {
        // MIX: no seal passes, a correct seal passes, and a wrong seal fails as
        // FAIL_SYS_TOKEN_ILLEGAL.
        MtopH5Config.tokenValidateType = TokenValidateType.MIX;
        assertNull(ret(cookies(TOKEN, null)));
        assertNull(ret(cookies(TOKEN, seal(TOKEN))));
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", ret(cookies(TOKEN, "0000")));

        // CLIENT never verifies the seal, so even "0000" passes.
        MtopH5Config.tokenValidateType = TokenValidateType.CLIENT;
        assertNull(ret(cookies(TOKEN, "0000")));

        // SERVER requires the seal: a missing one is FAIL_SYS_TOKEN_EMPTY and a wrong one is
        // ILLEGAL.
        MtopH5Config.tokenValidateType = TokenValidateType.SERVER;
        assertEquals("FAIL_SYS_TOKEN_EMPTY", ret(cookies(TOKEN, null)));
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", ret(cookies(TOKEN, "0000")));
        assertNull(ret(cookies(TOKEN, seal(TOKEN))));
    }

    @Test
    public void tokenIsValidUpToItsExpiryAndOnlyAsHashUnderscoreExpiry() throws Exception {
        // Expiry NOW_MS - 1 is already expired even with a correct seal.
        String lastMs = "0123456789abcdef0123456789abcdef_" + (NOW_MS - 1);
        assertEquals("FAIL_SYS_TOKEN_EXOIRED", ret(cookies(lastMs, seal(lastMs))));
        // An expiry part that is not a number counts as expired, not illegal.
        String notANumber = "0123456789abcdef0123456789abcdef_soon";
        assertEquals("FAIL_SYS_TOKEN_EXOIRED", ret(cookies(notANumber, seal(notANumber))));
        // A second underscore makes the token illegal, so the token must be exactly hash,
        // underscore, expiry.
        String twoParts = "0123456789abcdef_0123456789abcdef_" + NOW_MS;
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", ret(cookies(twoParts, seal(twoParts))));
        // No Cookie header at all means no token: FAIL_SYS_TOKEN_EMPTY.
        assertEquals("FAIL_SYS_TOKEN_EMPTY", ret(cookies(null, null)));

        // Token and seal are valid, but the sign was made over the "Tom" data, so changing the
        // data fails the sign with FAIL_SYS_ILLEGAL_ACCESS.
        ApiContext wrongData = context(cookies(TOKEN, seal(TOKEN)), null);
        wrongData.getRequest().setData("{\"name\":\"Ann\"}");
        assertFalse(checker.doSysCheck(wrongData));
        assertTrue(wrongData.getInvokeResult().getRet().startsWith("FAIL_SYS_ILLEGAL_ACCESS::"));
    }

    @Test
    public void acrossASupportedDomainTheTokenComesInTheParameterC() throws Exception {
        // With no cookie, the token and seal come in the query as c=token;seal, and they are
        // accepted when the origin's host lies under the supported CORS domain.
        ApiContext cors = context(null, "c=" + TOKEN + ";" + seal(TOKEN));
        cors.getRequest().setOrigin("https://m.example.com");
        cors.setSupportCorsDomain("example.com");
        assertTrue(checker.doSysCheck(cors));

        // Without a supported CORS domain, the c parameter is not used, so the request has no
        // token.
        ApiContext unsupported = context(null, "c=" + TOKEN + ";" + seal(TOKEN));
        unsupported.getRequest().setOrigin("https://m.other.test");
        assertFalse(checker.doSysCheck(unsupported));
        assertTrue(unsupported.getInvokeResult().getRet().startsWith("FAIL_SYS_TOKEN_EMPTY::"));
    }

    @Test
    public void newTokenLivesTheTokenLifeAndUpToHalfMoreOnTheHostsSupportedRootDomain() throws Exception {
        // Only example.com is supported, so a host deeper under it, such as h5.m.example.com, gets
        // cookies on example.com.
        MtopH5Config.supportDomains = Collections.singleton("example.com");
        ApiContext context = context(null, null);
        context.getMtopRequest().setRequestDomain("h5.m.example.com");
        // Writes _m_h5_tk first and _m_h5_tk_enc second; the seal cookie holds the HMAC of the new
        // token.
        checker.writeToken2Cookie(context);

        List<MtopCookie> cookies = context.getMtopResponse().getCookies();
        assertEquals("_m_h5_tk", cookies.get(0).getName());
        assertEquals("example.com", cookies.get(0).getDomain());
        assertEquals("example.com", cookies.get(1).getDomain());
        String token = cookies.get(0).getValue();
        assertEquals(seal(token), cookies.get(1).getValue());
        // The expiry is the text after the first underscore, in milliseconds.
        long expiry = Long.parseLong(token.substring(token.indexOf('_') + 1));
        long life = MtopH5Config.getTokenLifeCycle();
        // The new expiry lies from now plus the token life up to half a life more. For example, a
        // life of 1000 ms allows NOW_MS + 1000 through NOW_MS + 1500.
        assertTrue(expiry + " after " + NOW_MS, expiry >= NOW_MS + life && expiry <= NOW_MS + life + life / 2);
    }

    private String ret(String cookieHeader) throws Exception {
        ApiContext context = context(cookieHeader, null);
        boolean passed = checker.doSysCheck(context);
        String ret = context.getInvokeResult().getRet();
        // Ties the result to the ret: a pass leaves ret null, and a failure always sets it.
        assertEquals(ret, passed, ret == null);
        if (!passed) {
            assertEquals("_m_h5_tk", context.getMtopResponse().getCookies().get(0).getName());
        }
        // Keeps only the code before "::" so tests can compare codes without the message.
        return ret == null ? null : ret.substring(0, ret.indexOf("::"));
    }

    /**
     * A null token gives no Cookie header. A null seal gives a header with only _m_h5_tk.
     */
    private static String cookies(String token, String seal) {
        return token == null ? null : "_m_h5_tk=" + token + (seal == null ? "" : "; _m_h5_tk_enc=" + seal);
    }

    /** A call signed with the hash part of TOKEN, with the given Cookie header and query string. */
    private static ApiContext context(String cookieHeader, String query) {
        Map<String, String> headers = new HashMap<String, String>();
        if (cookieHeader != null) {
            headers.put("Cookie", cookieHeader);
        }
        // A null query leaves the request with no parameter c.
        ApiContext context = new ApiContext(new MtopRequest(headers, StandardCharsets.UTF_8).setQueryString(query));
        context.setController(new HSFApiController());
        ApiRequest request = context.getRequest();
        // Fixes the checker's now at NOW_MS, so TOKEN's expiry is exactly at the limit.
        request.setTimeStamp(NOW_MS);
        request.setAppKey("12345");
        request.setT("1700000000000");
        request.setData("{\"name\":\"Tom\"}");
        // The md5 of the token hash, t, app key and data joined by "&" in that order, the same
        // layout generateSignUpdate takes in SignUtilsTest.
        request.setSign(DigestUtils.md5Hex("0123456789abcdef0123456789abcdef&1700000000000&12345&{\"name\":\"Tom\"}"));
        return context;
    }

    /**
     * The seal is lowercase hex HMAC-SHA1 of the whole token, keyed by SALT.
     */
    private static String seal(String token) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SALT.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Hex.encodeHexString(mac.doFinal(token.getBytes(StandardCharsets.UTF_8)));
    }
}
