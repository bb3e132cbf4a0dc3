/*
 * Builds and checks a signed, timestamped security cookie value in three formats. genSecCookie
 * hashes a salt with the current time, a random number and optional extra text. It then returns
 * either the plain "X5V01" string or, when an app name is given, a one-key JSON object that is
 * hex-encoded. On the request side, parseSecCookie reads the cookie named in the app config,
 * hex-decodes it, looks up the key "<appName>;<version>" and hands the value to v0, v1 or v2. Each
 * of these rejects values older than the timeout and compares a recomputed MD5 with the one in the
 * cookie. Generator and parser agree only when they share the salt, the app name and the appended
 * text.
 */
package com.alibaba.security.bx.sdk.utils.codec;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.SecCookie;
import com.alibaba.security.bx.sdk.configure.domain.XagentAppConfig;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecCookies {

  private static final Logger log = LoggerFactory.getLogger(SecCookies.class);
  /**
   * Fallback age limit used when the config has no timeout: 30 × 60 × 1000 = 1,800,000 ms, i.e. 30
   * minutes. A configured timeout is read as seconds and multiplied by 1000 instead.
   */
  private static final Long DEFAULT_SEC_COOKIE_TIMEOUT = 30 * 60 * 1000L;
  /**
   * Prefix of the plain format; decode() also uses it to tell plain values from hex-encoded JSON
   * ones.
   */
  private static final String SEC_COOKIE_BASE_VALUE = "X5V01";

  /**
   * Passes no app name, so the result is always the plain X5V01 string and the version argument is
   * never reached.
   */
  public static String genSecCookieOld(String salt) {
    return genSecCookie(null, 0, salt, null, null, null);
  }

  /**
   * Produces the version 2 format. The result verifies only if append equals the text the parser
   * rebuilds from the request fields listed in the configured key, or is blank when that rebuilt
   * text is blank.
   */
  public static String genSecCookieNew(String appName, String salt, String append, String ukey) {
    return genSecCookie(appName, 2, salt, append, ukey, null);
  }

  /**
   * secVer selects the JSON layout only when appName is non-blank; values other than 0, 1 and 2
   * then throw UnsupportedOperationException.
   */
  protected static String genSecCookie(String appName, int secVer, String salt, String append,
                                       String ukey, String subtype) {
    long currentTimeMillis = System.currentTimeMillis();
    int nowSec = (int) (currentTimeMillis / 1000L);
    // Seconds since the epoch as hex, left-padded to exactly 8 characters: 100000000 seconds is
    // 5f5e100, padded to 000000005f5e100 and cut to 05f5e100.
    String t = "00000000" + Integer.toHexString(nowSec);
    String nowSecStr = t.substring(t.length() - 8);
    Random random = new Random(currentTimeMillis);
    // nextInt(Integer.MAX_VALUE) is never negative, so its hex form has at most 8 digits (7fffffff
    // at most) and the padding below always yields exactly 8.
    int rand = random.nextInt(Integer.MAX_VALUE);
    String extendRand = "00000000" + Integer.toHexString(rand);
    String randStr = extendRand.substring(extendRand.length() - 8);
    String md5Attr;
    // The salt sits at both ends of the hash input; v0 and v1 rebuild this same string, v0 without
    // any appended part.
    if (!StringUtils.isBlank(append)) {
      md5Attr = salt + nowSecStr + randStr + append + salt;
    } else {
      md5Attr = salt + nowSecStr + randStr + salt;
    }
    String md5Hex = DigestUtils.md5Hex(md5Attr);

    if (!StringUtils.isBlank(appName)) {
      String json;
      if (secVer == 0) {
        // {"appName;0" : "X5V01" + hex seconds + hex random + md5}
        json = new StringBuilder().append("{\"").append(appName).append(";0\" : \"")
            .append(SEC_COOKIE_BASE_VALUE).append(nowSecStr)
            .append(randStr).append(md5Hex).append("\"}").toString();
      } else if (secVer == 1) {
        // {"appName;1" : hex seconds + hex random + md5}
        json = "{\"" + appName + ";1\" : \"" + nowSecStr + randStr + md5Hex + "\"}";
      } else if (secVer == 2) {
        // Version 2 carries the random number and a timestamp in seconds inside a protocol buffer
        // instead of hex text; the timestamp comes from a second clock read.
        Sec.SecCookieObject.Builder builder = Sec.SecCookieObject.newBuilder()
            .setRandstr(rand)
            .setTimestamp(System.currentTimeMillis() / 1000L);
        // Optional fields are set only when given; after the signature passes, v2 copies the
        // non-blank ones into the request.
        if (ukey != null) {
          builder.setUkey(ukey);
        }
        if (subtype != null) {
          builder.setSubtype(subtype);
        }
        Sec.SecCookieObject obj = builder.build();
        String base64 = new String(Base64.encodeBase64(obj.toByteArray()));
        // The value is 32 hex MD5 characters followed by the base64 text, which is the split v2
        // makes with substring(0, 32).
        String value = DigestUtils.md5Hex(appName + salt + base64
            + (StringUtils.isBlank(append) ? "" : append)) + base64;

        json = "{'" + appName + ";2' : '" + value + "'}";
      } else {
        throw new UnsupportedOperationException("Unsupported version : " + secVer);
      }
      try {
        // Hex-encodes the UTF-8 JSON bytes, and decode() reverses this. Every Java platform must
        // support UTF-8, so the null return is not expected in practice.
        return new String(Hex.encodeHex(json.getBytes("UTF-8")));
      } catch (UnsupportedEncodingException e) {
        return null;
      }
    } else {
      // "X5V01" + hex seconds + hex random + md5
      return SEC_COOKIE_BASE_VALUE + nowSecStr + randStr + md5Hex;
    }
  }

  /**
   * Entry point for request checks. It always verifies version 2, and any exception from the steps
   * below, such as a value too short to split, becomes false.
   */
  public static boolean parseSecCookie(RequestInternal requestInternal, Configure configure) {
    try {
      return parseSecCookie(2, requestInternal, configure);
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("Parse sec cookie error,  " + e.toString() + ".");
      }
      return false;
    }
  }

  /**
   * The checks run in this order and each failure returns false: app config present, cookie name
   * configured, cookie present in the request, secCookie config present, salt non-blank, value
   * decodes, text parses as JSON, and an entry exists for this app and version.
   */
  protected static boolean parseSecCookie(int version, RequestInternal requestInternal,
                                          Configure configure) {
    XagentAppConfig appConfig = configure.getAppConfig();
    if (appConfig == null) {
      return false;
    }
    String name = getSecCookieName(appConfig);
    if (StringUtils.isBlank(name)) {
      if (log.isDebugEnabled()) {
        log.debug("app config secCookie name is blank.");
      }
      return false;
    }
    // The cookie is read from the request under the configured name, not under a fixed one.
    String clientSecCookie = requestInternal.get(name);
    SecCookie secCookieConfig = appConfig.getSecCookie();
    if (StringUtils.isBlank(clientSecCookie)) {
      if (log.isDebugEnabled()) {
        log.debug("client secCookie is blank.");
      }
      return false;
    }
    if (secCookieConfig == null) {
      if (log.isDebugEnabled()) {
        log.debug("secCookie config is blank.");
      }
      return false;
    }
    String salt = secCookieConfig.getSalt();
    if (StringUtils.isBlank(salt)) {
      if (log.isDebugEnabled()) {
        log.debug("app config salt is blank.");
      }
      return false;
    }
    String json = decode(clientSecCookie);
    if (StringUtils.isBlank(json)) {
      return false;
    }
    JSONObject obj;
    try {
      obj = JSONObject.parseObject(json);
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("secCookie : " + clientSecCookie + ", format error.");
      }
      return false;
    }
    // Looks up the entry keyed by app name and version, e.g. "shop;2" for app shop. This app name
    // comes from configure, so it must match the one given to the generator.
    clientSecCookie = obj.getString(configure.getAppName() + ";" + version);
    if (StringUtils.isBlank(clientSecCookie)) {
      if (log.isDebugEnabled()) {
        log.debug("appName :" + configure.getAppName() + ", client secCookie : " + json + ".");
      }
      return false;
    }
    switch (version) {
      case 0:
        return v0(clientSecCookie, secCookieConfig, salt);
      case 1:
        return v1(clientSecCookie, secCookieConfig, salt, requestInternal);
      case 2:
        return v2(clientSecCookie, secCookieConfig, salt, requestInternal, configure.getAppName());
      default:
        return unknown();
    }
  }

  /**
   * Hex-decodes the cookie into UTF-8 text; plain "X5V01" cookies are returned as they are.
   */
  private static String decode(String clientSecCookie) {
    if (clientSecCookie == null) {
      return clientSecCookie;
    }
    // Plain X5V01 values are not hex, so they skip hex decoding and go on to JSON parsing
    // unchanged.
    if (clientSecCookie.startsWith(SEC_COOKIE_BASE_VALUE)) {
      return clientSecCookie;
    }

    String result = null;
    try {
      Charset charset = Charset.forName("UTF-8");
      // If hex decoding throws, result stays null, which the caller treats as a failed check.
      byte[] decodeDate = Hex.decodeHex(clientSecCookie.toCharArray());
      result = new String(decodeDate, charset);
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("Decode hex error, message : " + clientSecCookie);
      }
    }
    return result;
  }

  /**
   * version 0
   */
  private static boolean v0(String clientSecCookie, SecCookie secCookieConfig, String salt) {
    // "X5V01" + 8 hex seconds + 8 hex random + md5
    String nowSecStr = clientSecCookie.substring(5, 13);
    String randStr = clientSecCookie.substring(13, 21);
    // Everything after the 21st character is the digest; digestEquals fails unless it is exactly
    // the 32-character MD5 hex.
    String checkValue = clientSecCookie.substring(21);
    long now = System.currentTimeMillis();
    // The 8 hex digits are seconds and multiplying by 1000 gives milliseconds, e.g. 05f5e100
    // becomes 100000000000 ms.
    long before = Long.valueOf(nowSecStr, 16) * 1000L;
    long timeout = secCookieConfig.getTimeout() == null ? DEFAULT_SEC_COOKIE_TIMEOUT :
        secCookieConfig.getTimeout() * 1000L;
    // A cookie 10 minutes old has an age of 600000 ms, which is under the 1800000 ms default, so
    // it goes on to the digest check. Anything older fails without hashing.
    if (now - before > timeout) {
      return false;
    }
    String md5 = DigestUtils.md5Hex(salt + nowSecStr + randStr + salt);
    return digestEquals(md5, checkValue);
  }

  /**
   * version 1
   */
  private static boolean v1(String clientSecCookie, SecCookie secCookieConfig, String salt,
                            RequestInternal requestInternal) {
    // Version 1 has no X5V01 prefix, so its fields start at index 0.
    String nowSecStr = clientSecCookie.substring(0, 8);
    String randStr = clientSecCookie.substring(8, 16);
    String checkValue = clientSecCookie.substring(16);
    long now = System.currentTimeMillis();
    long before = Long.valueOf(nowSecStr, 16) * 1000L;
    long timeout = secCookieConfig.getTimeout() == null ? DEFAULT_SEC_COOKIE_TIMEOUT :
        secCookieConfig.getTimeout() * 1000L;
    if (now - before > timeout) {
      return false;
    }
    String md5;
    String key = secCookieConfig.getKey();
    if (StringUtils.isBlank(key)) {
      md5 = DigestUtils.md5Hex(salt + nowSecStr + randStr + salt);
    } else {
      // The key is a comma-separated list of request field names. Their non-blank values are
      // joined in list order and hashed between randStr and the closing salt; with key "uid,sid",
      // uid "42" and sid missing, the inserted text is "42".
      String[] parts = StringUtils.split(key, ",");
      StringBuilder sb = new StringBuilder();
      for (String part : parts) {
        String value = requestInternal.get(part);
        if (!StringUtils.isBlank(value)) {
          sb.append(value);
        }
      }
      md5 = DigestUtils.md5Hex(salt + nowSecStr + randStr + sb.toString() + salt);
    }
    return digestEquals(md5, checkValue);
  }

  /**
   * version 2: 32 chars of md5 followed by the base64 encoded protocol buffer
   */
  private static boolean v2(final String clientSecCookie, final SecCookie secCookieConfig,
                            final String salt, final RequestInternal request,
                            final String appName) {

    // A value shorter than 32 characters throws here; through the public parseSecCookie that
    // becomes false.
    String checkValue = clientSecCookie.substring(0, 32);
    String base64 = clientSecCookie.substring(32);
    Sec.SecCookieObject obj = null;
    try {
      // If decoding or parsing throws, obj stays null and the check fails.
      obj = Sec.SecCookieObject.parseFrom(Base64.decodeBase64(base64.getBytes(Charset.forName
          ("UTF-8"))));
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("invalid protocol buffer : " + base64);
      }
    }
    if (obj == null) {
      return false;
    }
    // The protocol buffer timestamp is in seconds, like the hex form in the older versions.
    long timestamp = obj.getTimestamp();
    long now = System.currentTimeMillis();
    long before = timestamp * 1000L;
    long timeout = secCookieConfig.getTimeout() == null ? DEFAULT_SEC_COOKIE_TIMEOUT :
        secCookieConfig.getTimeout() * 1000L;
    if (now - before > timeout) {
      return false;
    }
    String md5;
    String key = secCookieConfig.getKey();
    String value = getCookieValue(request, key);
    // A blank key, or one whose listed fields are all blank in the request, hashes with no extra
    // part, matching a generator call with blank append.
    if (StringUtils.isBlank(value)) {
      md5 = DigestUtils.md5Hex(appName + salt + base64);
    } else {
      md5 = DigestUtils.md5Hex(appName + salt + base64 + value);
    }
    boolean secPass = digestEquals(md5, checkValue);
    // ukey and subtype reach the request only after the digest matches. Protobuf string getters
    // return an empty string when unset, which the blank checks skip.
    if (secPass) {
      if (!StringUtils.isBlank(obj.getUkey())) {
        request.put("x5:seccookie:ukey", obj.getUkey());
      }
      if (!StringUtils.isBlank(obj.getSubtype())) {
        request.put("x5:seccookie:subtype", obj.getSubtype());
      }
    }
    return secPass;
  }

  /**
   * Returns null for a blank key and an empty string when none of the listed fields has a value.
   */
  private static String getCookieValue(RequestInternal request, String key) {
    if (StringUtils.isBlank(key)) {
      return null;
    }
    String[] parts = StringUtils.split(key, ",");
    StringBuilder sb = new StringBuilder();
    for (String part : parts) {
      String value = request.get(part);
      if (!StringUtils.isBlank(value)) {
        sb.append(value);
      }
    }
    return sb.toString();
  }

  private static boolean unknown(){
    return false;
  }

  /**
   * MessageDigest.isEqual compares the UTF-8 bytes and returns false on any length difference, so
   * a digest of the wrong length never matches.
   */
  private static boolean digestEquals(String expected, String actual) {
    if (expected == null || actual == null) {
      return false;
    }
    Charset charset = Charset.forName("UTF-8");
    return MessageDigest.isEqual(expected.getBytes(charset), actual.getBytes(charset));
  }


  /**
   * Returns the configured cookie name, or null when the config, its secCookie settings or the
   * name are missing or blank.
   */
  private static String getSecCookieName(XagentAppConfig appConfig) {
    String name = null;
    if (appConfig != null) {
      SecCookie secCookie = appConfig.getSecCookie();
      if (secCookie != null) {
        if (!StringUtils.isBlank(secCookie.getName())) {
          name = secCookie.getName();
        }
      }
    }
    return name;
  }
}
