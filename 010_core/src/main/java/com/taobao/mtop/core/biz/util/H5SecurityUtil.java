package com.taobao.mtop.core.biz.util;

/**
 * Tokens and signs of the h5 entrances.
 */
public final class H5SecurityUtil {

    private H5SecurityUtil() {
    }

    /**
     * The sign an h5 page sends: MD5 (hex) of
     * <pre>token&amp;t&amp;appKey&amp;data</pre>
     * where token is the part of the _m_h5_tk cookie before "_"; a null field as "".
     */
    public static String generateSignUpdate(String token, String t, String appKey, String data) {
        return Md5Utils.getMD5String(Md5Utils.join(token, t, appKey, data));
    }

    /**
     * A new token: MD5 (hex) of
     * <pre>ip&amp;random&amp;time</pre>
     */
    public static String generateTokenUpdate(String ip, String random, long time) {
        return Md5Utils.getMD5String(Md5Utils.join(ip, random, String.valueOf(time)));
    }

    /**
     * The server's seal on a token: HMAC-SHA1 (hex) keyed by the salt over the text as given; null
     * when the salt is empty.
     */
    public static String getSecretTokenUpdate(String text, String salt) {
        return HmacSha1Utils.generateHmacSha1Sign(text, salt);
    }
}
