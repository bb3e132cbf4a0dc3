package com.alibaba.security.bx.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.bx.sdk.X5TestSetup;
import com.alibaba.security.bx.sdk.utils.codec.SecCookies;
import com.alibaba.security.bx.sdk.web.X5FilterExample;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class X5ClientTest {

    private static final String APP = "x5-client-test";

    private static final String LIVE_APP = "x5-client-live-test";

    /**
     * IndexField http:uri picks rules by path. The seccookie is read from cookie x5sec and checked
     * with the salt "s3cret", which aValidSecCookieAnswersTheCaptcha relies on.
     */
    private static final String APP_CONFIG = "{\"Enable\":true,\"IndexField\":\"http:uri\","
        + "\"SecCookie\":{\"Name\":\"http:cookie:x5sec\",\"Salt\":\"s3cret\"}}";

    @BeforeClass
    public static void setUp() throws Exception {
        X5TestSetup.start();
        X5TestSetup.putApp(APP, APP_CONFIG, Collections.singletonMap("login-guard", X5FilterExample.LOGIN_RULE));
        X5TestSetup.putApp(LIVE_APP, APP_CONFIG, Collections.singletonMap("login-guard", X5FilterExample.LOGIN_RULE));
    }

    @AfterClass
    public static void tearDown() {
        X5TestSetup.removeApp(APP, "login-guard");
        X5TestSetup.removeApp(LIVE_APP, "login-guard");
    }

    /**
     * Builds a minimal request whose only header is User-Agent, the field the risk rules in
     * X5TestSetup match on.
     */
    private static RequestObject request(String path, String method, String userAgent) {
        RequestObject request = new RequestObject();
        request.setScheme("http");
        request.setServerName("shop.test");
        request.setRequestURL("http://shop.test" + path);
        request.setMethod(method);
        request.setRemoteAddr("127.0.0.1");
        request.setCharacterEncode("UTF-8");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", userAgent);
        request.setHeader(headers);
        return request;
    }

    @Test(timeout = 20000)
    public void executeBlocksOnlyWhatARuleMatchesAndTheRiskServiceRejects() {
        X5Client client = new X5Client(APP);

        // "EvilBot/2.0" matches the risk pattern .*[Bb]ot.* with action deny, which gives a 403
        // block page naming deny.
        ResponseObject blocked = client.execute(request("/login", "POST", "EvilBot/2.0"));
        assertTrue(blocked.isBlock());
        assertEquals(403, blocked.getStatusCode());
        assertTrue(blocked.getContent(), blocked.getContent().contains("Request blocked: deny"));
        assertFalse(blocked.getPointResult());

        ResponseObject human = client.execute(request("/login", "POST", "Mozilla/5.0"));
        assertFalse(human.isBlock());
        assertTrue(human.getPointResult());

        // /home selects no rule, so the same bot agent passes, and no content comes back.
        ResponseObject noRule = client.execute(request("/home", "POST", "EvilBot/2.0"));
        assertFalse(noRule.isBlock());
        assertNull(noRule.getContent());

        // The false argument keeps the block decision but returns no punish content.
        ResponseObject unpunished = client.execute(request("/login", "POST", "EvilBot/2.0"), false);
        assertTrue(unpunished.isBlock());
        assertNull(unpunished.getContent());
    }

    @Test(timeout = 20000)
    public void aValidSecCookieAnswersTheCaptcha() {
        X5Client client = new X5Client(APP);
        ResponseObject captcha = client.execute(request("/login", "POST", "Crawler/1.0"));
        assertTrue(captcha.isBlock());
        assertTrue(captcha.getContent(), captcha.getContent().contains("Request blocked: captcha"));

        RequestObject solved = request("/login", "POST", "Crawler/1.0");
        // A cookie made with the app's salt passes the captcha. The forged one below, made with a
        // different salt, is refused, so the block stays.
        solved.setCookie(Collections.singletonMap("x5sec", SecCookies.genSecCookieNew(APP, "s3cret", null, "u1")));
        assertFalse(client.execute(solved).isBlock());

        RequestObject forged = request("/login", "POST", "Crawler/1.0");
        forged.setCookie(Collections.singletonMap("x5sec", SecCookies.genSecCookieNew(APP, "guess", null, "u1")));
        assertTrue(client.execute(forged).isBlock());
    }

    @Test(timeout = 20000)
    public void aRulePublishedToRedisChangesTheDecision() throws Exception {
        X5Client client = new X5Client(LIVE_APP);
        // Before publishing, /signup selects no rule, so the bot agent passes.
        assertFalse(client.execute(request("/signup", "POST", "EvilBot/2.0")).isBlock());

        X5TestSetup.publishService(LIVE_APP, "login-guard", "{\"Id\":\"login-guard\","
            + "\"Filter\":\"http:uri == '/signup'\",\"CopyFields\":[\"http:header:user-agent\"]}");

        // The new config arrives asynchronously through a Redis publish, so the test polls every
        // 50 ms for up to 10 s instead of checking once.
        long deadline = System.currentTimeMillis() + 10000;
        while (!client.execute(request("/signup", "POST", "EvilBot/2.0")).isBlock()) {
            assertTrue("the published rule never took effect", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
        // The published config gives login-guard a filter matching only /signup, so /login no
        // longer selects it and the bot passes.
        assertFalse(client.execute(request("/login", "POST", "EvilBot/2.0")).isBlock());
    }
}
