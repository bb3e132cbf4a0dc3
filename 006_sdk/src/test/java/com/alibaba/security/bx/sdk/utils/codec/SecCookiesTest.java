/*
 * Tests issuing and checking of the signed security cookie. configure builds an app config whose
 * seccookie is read from http:cookie:x5sec and bound to the uid in http:header:x5-uid, with a
 * given salt and timeout. request builds a RequestInternal carrying both fields. parseSecCookie
 * must accept a cookie from genSecCookieNew only when app, salt, uid and age all fit, and it then
 * exposes the ukey under x5:seccookie:ukey.
 */
package com.alibaba.security.bx.sdk.utils.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.SecCookie;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.RequestInternal;

import org.junit.Test;

public class SecCookiesTest {

    /**
     * Cases that should pass use a null timeout; -1 makes an otherwise matching cookie fail.
     */
    private static Configure configure(String salt, Long timeout) {
        SecCookie secCookie = new SecCookie();
        secCookie.setName("http:cookie:x5sec");
        secCookie.setSalt(salt);
        secCookie.setKey("http:header:x5-uid");
        secCookie.setTimeout(timeout);
        XagentAppConfig appConfig = new XagentAppConfig();
        appConfig.setSecCookie(secCookie);
        Configure configure = new Configure();
        configure.setAppName("shop");
        configure.setAppConfig(appConfig);
        return configure;
    }

    private static RequestInternal request(String cookie, String uid) {
        RequestInternal request = new RequestInternal();
        request.put("http:cookie:x5sec", cookie);
        request.put("http:header:x5-uid", uid);
        return request;
    }

    @Test
    public void issuedCookieVerifiesAndCarriesTheUkey() {
        // The cookie is issued for app shop, salt s3cret and uid 42, and the request carries the
        // same uid, so only the cookie itself is tested.
        String cookie = SecCookies.genSecCookieNew("shop", "s3cret", "42", "ukey-1");
        RequestInternal request = request(cookie, "42");
        assertTrue(SecCookies.parseSecCookie(request, configure("s3cret", null)));
        assertEquals("ukey-1", request.get("x5:seccookie:ukey"));
    }

    @Test
    public void forgedStaleOrForeignCookiesFail() {
        String cookie = SecCookies.genSecCookieNew("shop", "s3cret", "42", "ukey-1");
        // Each line changes one input from the passing case: the salt, the uid, the timeout, the
        // issuing app, and finally the cookie text, which gets two extra leading characters.
        assertFalse(SecCookies.parseSecCookie(request(cookie, "42"), configure("other", null)));
        assertFalse(SecCookies.parseSecCookie(request(cookie, "43"), configure("s3cret", null)));
        assertFalse(SecCookies.parseSecCookie(request(cookie, "42"), configure("s3cret", -1L)));
        String otherApp = SecCookies.genSecCookieNew("blog", "s3cret", "42", "ukey-1");
        assertFalse(SecCookies.parseSecCookie(request(otherApp, "42"), configure("s3cret", null)));
        RequestInternal garbage = request("zz" + cookie, "42");
        assertFalse(SecCookies.parseSecCookie(garbage, configure("s3cret", null)));
        // A rejected cookie must leave no ukey in the request.
        assertNull(garbage.get("x5:seccookie:ukey"));
    }
}
