/*
 * Exercises the h5 and h5update entrances with the example hello API. It covers getting the token
 * cookies, signing with the token, the rets for token and sign failures, CORS answers, JSONP
 * wrapping and the protocol 2.0 token carried in the body. The h5 helper builds each call with a
 * millisecond t and computes the sign from the cookie's token when none is given. It then hands
 * the request to send, which adds x-request-from and an optional Origin. The client keeps no
 * cookies, so each call sets its Cookie header itself and no token carries over between tests.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.core.biz.util.HmacSha1Utils;
import example.ExampleApp;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Calls of the example API mtop.example.hello 1.0 on the h5 and h5update entrances, over HTTP on the
 * RPC server's port: the token cookies _m_h5_tk (token_expiry) and _m_h5_tk_enc (its HMAC-SHA1 seal
 * with the salt of the config centre file com.taobao.mtop.h5sign), the sign md5(token&t&appKey&data),
 * the CORS answer for the supported domain example.com and the pass token of com.taobao.mtop.h5abtest.
 */
public class H5ApiCallTest {

    /**
     * Bounds the whole class at 90 seconds, the retry loop of the pass token test included.
     */
    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    private static final String APP_KEY = "12345";

    /**
     * Must equal the salt in com.taobao.mtop.h5sign; hmacSha1 uses it to make the seal the gateway
     * expects for a token.
     */
    private static final String SALT = "example-h5-salt";

    private static final String DATA = "{\"name\":\"Tom\"}";

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        // A 20 ms config poll lets the pass token list arrive soon after start; the h5update test
        // still retries for up to about five seconds.
        System.setProperty("diamond.poll.ms", "20");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        // Without cookie management, cookies set by one answer are never sent on later calls
        // unless a test passes them explicitly.
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).disableCookieManagement().build();
    }

    @AfterClass
    public static void closeClient() throws Exception {
        client.close();
    }

    @Test
    public void firstCallGetsTheTokenCookiesAndTheCallSignedWithThemTheServiceResult() throws Exception {
        // No cookie and a sign of 0000; the answer is FAIL_SYS_TOKEN_EMPTY and it sets fresh
        // cookies.
        Answer first = h5(APP_KEY, null, "0000", null);
        assertEquals(first.body, "FAIL_SYS_TOKEN_EMPTY", first.retCode());
        String token = first.cookies.get("_m_h5_tk");
        String seal = first.cookies.get("_m_h5_tk_enc");
        // 32 hex characters, an underscore and a number; h5 signs with the part before the
        // underscore.
        assertTrue(token, token.matches("[0-9a-f]{32}_\\d+"));
        assertEquals(hmacSha1(token), seal);

        // Sending both cookies back lets the call pass, and with a still valid token no new
        // cookies are set.
        Answer signed = h5(APP_KEY, "_m_h5_tk=" + token + "; _m_h5_tk_enc=" + seal, null, null);
        assertEquals(signed.body, "SUCCESS", signed.retCode());
        assertTrue(signed.body, signed.body.contains("\"data\":\"hello, Tom\""));
        assertTrue(signed.cookies.isEmpty());
    }

    @Test
    public void anExpiredOrForgedTokenABadSignAndAMissingAppKeyGetTheirRets() throws Exception {
        // The expiry is one second in the past, in milliseconds; the seal is correct, so only the
        // expiry fails, and the answer issues a new token.
        String expired = "0123456789abcdef0123456789abcdef_" + (System.currentTimeMillis() - 1000);
        Answer late = h5(APP_KEY, cookies(expired, hmacSha1(expired)), null, null);
        assertEquals(late.body, "FAIL_SYS_TOKEN_EXOIRED", late.retCode());
        assertTrue(late.cookies.get("_m_h5_tk").matches("[0-9a-f]{32}_\\d+"));

        String valid = "0123456789abcdef0123456789abcdef_" + (System.currentTimeMillis() + 60000);
        // A live token with a wrong seal.
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", h5(APP_KEY, cookies(valid, "0000"), null, null).retCode());
        String noExpiry = "0123456789abcdef0123456789abcdef";
        // With no underscore in the token, h5's substring runs on to the underscore of
        // _m_h5_tk_enc and signs over the token followed by "; "; the expected ret is still the
        // token one.
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", h5(APP_KEY, cookies(noExpiry, hmacSha1(noExpiry)), null, null).retCode());
        // Token and seal are right and only the sign is wrong, which gives a different ret from
        // the token failures.
        assertEquals("FAIL_SYS_ILLEGAL_ACCESS", h5(APP_KEY, cookies(valid, hmacSha1(valid)), "0000", null).retCode());
        assertEquals("SUCCESS", h5(APP_KEY, cookies(valid, hmacSha1(valid)), null, null).retCode());

        // A null key leaves appKey out of the URL, while the sign is made over the text null in
        // its place; both this and the unknown key 99999 get FAIL_SYS_PARAMINVALID_ERROR.
        assertEquals("FAIL_SYS_PARAMINVALID_ERROR", h5(null, cookies(valid, hmacSha1(valid)), null, null).retCode());
        assertEquals("FAIL_SYS_PARAMINVALID_ERROR", h5("99999", cookies(valid, hmacSha1(valid)), null, null).retCode());
    }

    @Test
    public void aSupportedOriginGetsTheCorsHeadersAndAnotherNone() throws Exception {
        // A cookie-less call from the supported domain still gets the CORS headers with its
        // token-empty answer.
        Answer supported = h5(APP_KEY, null, "0000", "https://m.example.com");
        assertEquals("https://m.example.com", supported.headers.get("access-control-allow-origin"));
        assertEquals("true", supported.headers.get("access-control-allow-credentials"));
        // across domains the page cannot read the cookies: the token comes in the body's "c" too
        assertTrue(supported.body, supported.body.contains("\"c\":\"" + supported.cookies.get("_m_h5_tk") + ";"));

        // The same call from another domain gets the same ret, but no allow-origin header.
        Answer other = h5(APP_KEY, null, "0000", "https://m.notexample.com");
        assertEquals("FAIL_SYS_TOKEN_EMPTY", other.retCode());
        assertNull(other.headers.get("access-control-allow-origin"));

        // A preflight asking for content-type gets that header allowed back when it comes from the
        // supported origin.
        HttpOptions preflight = new HttpOptions(url("/h5/mtop.example.hello/1.0/"));
        preflight.setHeader("Access-Control-Request-Headers", "content-type");
        Answer allowed = send(preflight, "https://m.example.com");
        assertEquals("https://m.example.com", allowed.headers.get("access-control-allow-origin"));
        assertEquals("content-type", allowed.headers.get("access-control-allow-headers"));
        assertNull(send(new HttpOptions(url("/h5/mtop.example.hello/1.0/")), "https://m.notexample.com")
                .headers.get("access-control-allow-origin"));
    }

    @Test
    public void jsonpAnswerIsWrappedInThePlainCallbackNameOnly() throws Exception {
        // No cookie is sent, so the call fails; the test looks only at how the answer is wrapped.
        String path = "/h5/mtop.example.hello/1.0/?appKey=" + APP_KEY + "&t=1&sign=0000&type=jsonp&callback=";
        // The expected text starts with a space before the callback name.
        assertTrue(send(new HttpGet(url(path + "mtopjsonp1")), null).body.startsWith(" mtopjsonp1({"));
        // The encoded callback alert(1);cb is not a plain name, so the answer is wrapped in the
        // name callback instead.
        Answer script = send(new HttpGet(url(path + URLEncoder.encode("alert(1);cb", "UTF-8"))), null);
        assertTrue(script.body, script.body.startsWith(" callback({"));
    }

    @Test
    public void protocolVersion2CallGetsItsTokenInTheBodyAndIsSignedWithItFromAPageOfTheSupportedDomain()
            throws Exception {
        // The extra 2.0 segment selects protocol version 2, in which the token comes back in the
        // body's c instead of cookies.
        String path = "/h5/mtop.example.hello/1.0/2.0/?appKey=" + APP_KEY + "&data=" + URLEncoder.encode(DATA, "UTF-8");
        HttpGet first = new HttpGet(url(path + "&t=1&sign=0000"));
        first.setHeader("Referer", "https://m.example.com/page.html");
        Answer empty = send(first, null);
        assertEquals(empty.body, "FAIL_SYS_TOKEN_EMPTY", empty.retCode());
        // Takes c from just after "c":" up to the last double quote in the body.
        String c = empty.body.substring(empty.body.indexOf("\"c\":\"") + 5, empty.body.lastIndexOf('"'));

        String t = String.valueOf(System.currentTimeMillis());
        // The sign uses the part of c before its first underscore, like the cookie token in h5,
        // with a millisecond t.
        String sign = DigestUtils.md5Hex(c.substring(0, c.indexOf('_')) + "&" + t + "&" + APP_KEY + "&" + DATA);
        HttpGet signed = new HttpGet(url(path + "&t=" + t + "&sign=" + sign + "&c=" + URLEncoder.encode(c, "UTF-8")));
        signed.setHeader("Referer", "https://m.example.com/page.html");
        Answer passed = send(signed, null);
        assertTrue(passed.body, passed.body.contains("\"data\":\"hello, Tom\""));

        // The same signed request from a page of another domain is refused as an illegal token.
        HttpGet otherPage = new HttpGet(url(path + "&t=" + t + "&sign=" + sign + "&c=" + URLEncoder.encode(c, "UTF-8")));
        otherPage.setHeader("Referer", "https://m.other.test/page.html");
        assertEquals("FAIL_SYS_TOKEN_ILLEGAL", send(otherPage, null).retCode());
    }

    @Test
    public void h5UpdateCallWithAListedPassTokenSkipsTheChecks() throws Exception {
        String path = "/h5update/?api=mtop.example.hello&v=1.0&appKey=" + APP_KEY + "&data="
                + URLEncoder.encode(DATA, "UTF-8");
        // A pass token that is not listed gets no skip and stops at the missing token.
        assertEquals("FAIL_SYS_TOKEN_EMPTY", send(new HttpGet(url(path + "&passtoken=other")), null).retCode());
        Answer passed = null;
        // Up to 100 tries, 50 ms apart after the first, ending at the first SUCCESS.
        for (int i = 0; i < 100 && (passed == null || !"SUCCESS".equals(passed.retCode())); i++) {
            Thread.sleep(i == 0 ? 0 : 50); // the pass token list is read from the config centre after start
            passed = send(new HttpGet(url(path + "&passtoken=example-ab-pass")), null);
        }
        assertTrue(passed.body, passed.body.contains("\"data\":\"hello, Tom\""));
    }

    // ------------------------------------------------------------------ helpers

    private static String hmacSha1(String text) throws Exception {
        return HmacSha1Utils.generateHmacSha1Sign(text, SALT);
    }

    private static String cookies(String token, String seal) {
        return "_m_h5_tk=" + token + "; _m_h5_tk_enc=" + seal;
    }

    /** An h5 call of mtop.example.hello with the data DATA; a null sign is the right one for the cookie's token. */
    private static Answer h5(String appKey, String cookie, String sign, String origin) throws Exception {
        // Milliseconds here, unlike the gw entrances, which use seconds.
        String t = String.valueOf(System.currentTimeMillis());
        if (sign == null) {
            // Cuts from after _m_h5_tk= up to the next underscore; for the cookie
            // _m_h5_tk=abc_123; _m_h5_tk_enc=x the token is abc.
            String token = cookie.substring("_m_h5_tk=".length(), cookie.indexOf('_', "_m_h5_tk=".length()));
            sign = DigestUtils.md5Hex(token + "&" + t + "&" + appKey + "&" + DATA);
        }
        // A null appKey leaves the parameter out entirely, so the missing-key case can be tested.
        HttpGet get = new HttpGet(url("/h5/mtop.example.hello/1.0/?" + (appKey == null ? "" : "appKey=" + appKey + "&")
                + "t=" + t + "&sign=" + sign + "&data=" + URLEncoder.encode(DATA, "UTF-8")));
        if (cookie != null) {
            get.setHeader("Cookie", cookie);
        }
        return send(get, origin);
    }

    private static String url(String path) {
        return "http://127.0.0.1:" + RpcHttpServer.getPort() + path;
    }

    private static Answer send(HttpRequestBase request, String origin) throws Exception {
        request.setHeader("x-request-from", "aserver");
        if (origin != null) {
            request.setHeader("Origin", origin);
        }
        return new Answer(client.execute(request));
    }
}
