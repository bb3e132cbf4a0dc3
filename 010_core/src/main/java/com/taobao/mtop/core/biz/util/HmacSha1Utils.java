package com.taobao.mtop.core.biz.util;

import org.apache.commons.codec.binary.Hex;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 signs as 40 lower-case hex digits: the key is the UTF-8 bytes of the app secret, the
 * message the UTF-8 bytes of the base string.
 */
public final class HmacSha1Utils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String HMAC_SHA1 = "HmacSHA1";

    private HmacSha1Utils() {
    }

    /**
     * The gw sign: HMAC-SHA1 keyed by appSecret over the fields joined with "&" in this order, a
     * null field as "":
     * <pre>ecode&amp;appkey&amp;data&amp;t&amp;api&amp;v&amp;sid&amp;ttid&amp;devid&amp;lat&amp;lng</pre>
     */
    public static String getSign(String ecode, String appkey, String data, String t, String api, String v,
                                 String sid, String ttid, String devid, String lat, String lng, String appSecret) {
        return generateHmacSha1Sign(Md5Utils.join(ecode, appkey, data, t, api, v, sid, ttid, devid, lat, lng),
            appSecret);
    }

    /**
     * The gw sign of an ISV open API call: as the gw sign with the extTypeData last:
     * <pre>ecode&amp;appkey&amp;data&amp;t&amp;api&amp;v&amp;sid&amp;ttid&amp;devid&amp;lat&amp;lng&amp;extTypeData</pre>
     */
    public static String getIsvOpenApiSign(String ecode, String appkey, String data, String t, String api,
                                           String v, String sid, String ttid, String devid, String lat,
                                           String lng, String extTypeData, String appSecret) {
        return generateHmacSha1Sign(
            Md5Utils.join(ecode, appkey, data, t, api, v, sid, ttid, devid, lat, lng, extTypeData), appSecret);
    }

    /**
     * HMAC-SHA1 keyed by secret over the base string as given; null when either is null or the
     * secret is empty.
     */
    public static String generateHmacSha1Sign(String baseString, String secret) {
        if (baseString == null || secret == null || secret.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance(HMAC_SHA1);
            mac.init(new SecretKeySpec(secret.getBytes(UTF8), HMAC_SHA1));
            return Hex.encodeHexString(mac.doFinal(baseString.getBytes(UTF8)));
        } catch (Exception e) {
            return null;
        }
    }
}
