/*
 * Pins the sign helpers and the AES cipher to fixed expected outputs, so any change to field
 * order, joining or key handling shows up as a mismatch with what clients compute.
 */
package com.taobao.mtop.core.biz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The signs and the cipher the checkers compare with what a client computes; the expected values
 * were computed outside Java (MD5, HMAC-SHA1 and AES-128-CBC over the documented layouts).
 */
public class SignUtilsTest {

    /**
     * A small JSON body shared by all three sign tests.
     */
    private static final String DATA = "{\"id\":\"7\"}";

    @Test
    public void api3AndH5SignsAreMd5OfTheFieldsJoinedInCallerOrder() {
        // The API3 arguments are app key, secret, api, v, imei, imsi, data and t.
        assertEquals("59f890526ae2fc7e5289e6acdc11911e",
            Md5Utils.getSign("12345", "secret", "mtop.foo.get", "1.0", "imei1", "imsi1", DATA, "1700000000"));
        assertEquals("4683aff90d5b4534feaed22e40711368",
            H5SecurityUtil.generateSignUpdate("tok", "1700000000000", "12345", "{}"));
    }

    @Test
    public void gwSignIsHmacSha1KeyedByTheSecretWithANullFieldAsEmpty() {
        // A null first field is signed as empty, which matches the leading "&" in the GW test's
        // base.
        assertEquals("2e4af7960047bf98831dc656280b6648424aaf84", HmacSha1Utils.getSign(null, "12345", DATA,
            "1700000000", "mtop.foo.get", "1.0", "sid1", "ttid1", "dev1", "30.1", "120.2", "secret"));
        // With no data to sign, the helper returns null rather than a sign.
        assertNull(HmacSha1Utils.generateHmacSha1Sign(null, "secret"));
    }

    @Test
    public void s2sPlusCipherDecryptsWhatTheClientEncryptsAndRejectsAnotherSecret() {
        // Encryption is keyed by the secret and t together, and dencrypt reverses it. With a
        // different secret, the decryption yields null instead of garbage.
        assertEquals("1d2daac47732d579c2e06c7a2075e920", AesChiperUtil.encrypt2HexString(DATA, "secret", "1700000000"));
        assertEquals(DATA, AesChiperUtil.dencrypt("1d2daac47732d579c2e06c7a2075e920", "secret", "1700000000"));
        assertNull(AesChiperUtil.dencrypt("1d2daac47732d579c2e06c7a2075e920", "other", "1700000000"));
    }
}
