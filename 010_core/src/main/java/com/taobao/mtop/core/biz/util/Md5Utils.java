package com.taobao.mtop.core.biz.util;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.Charset;

/**
 * MD5 digests as 32 lower-case hex digits, over the UTF-8 bytes of the text.
 */
public final class Md5Utils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String SEPARATOR = "&";

    private Md5Utils() {
    }

    /**
     * MD5 of the text; null for null.
     */
    public static String getMD5String(String text) {
        if (text == null) {
            return null;
        }
        return DigestUtils.md5Hex(text.getBytes(UTF8));
    }

    /**
     * The api3 sign: MD5 of the fields joined with "&" in this order, a null field as "":
     * <pre>appKey&amp;appSecret&amp;api&amp;v&amp;imei&amp;imsi&amp;data&amp;t</pre>
     */
    public static String getSign(String appKey, String appSecret, String api, String v, String imei, String imsi,
                                 String data, String t) {
        return getMD5String(join(appKey, appSecret, api, v, imei, imsi, data, t));
    }

    /**
     * The api3 sign of a signed-in user: as {@link #getSign(String, String, String, String, String, String, String, String)}
     * with the user's ecode last:
     * <pre>appKey&amp;appSecret&amp;api&amp;v&amp;imei&amp;imsi&amp;data&amp;t&amp;ecode</pre>
     */
    public static String getSign(String appKey, String appSecret, String api, String v, String imei, String imsi,
                                 String data, String t, String ecode) {
        return getMD5String(join(appKey, appSecret, api, v, imei, imsi, data, t, ecode));
    }

    static String join(String... fields) {
        StringBuilder base = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                base.append(SEPARATOR);
            }
            if (fields[i] != null) {
                base.append(fields[i]);
            }
        }
        return base.toString();
    }
}
