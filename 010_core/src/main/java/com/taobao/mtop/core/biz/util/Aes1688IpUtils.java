package com.taobao.mtop.core.biz.util;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Client IPs that a front proxy passes in the x-request-mtop-ip header, encrypted: AES-128 in ECB
 * mode with PKCS5 padding, hex text; the key is the MD5 digest of the UTF-8 text of the system
 * property mtop.ip.aes.key that the proxy shares. Without that property a random key is used, so
 * no header decrypts.
 */
public final class Aes1688IpUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static final byte[] KEY = initKey();

    private Aes1688IpUtils() {
    }

    /**
     * The IP in the hex cipher text, or null when it does not decrypt.
     */
    public static String deEncrypt(String encryptIp) {
        if (encryptIp == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Hex.decodeHex(encryptIp.trim().toCharArray())), UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The IP as hex cipher text under the same key, as the proxy writes it.
     */
    static String encrypt(String ip) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Hex.encodeHexString(cipher.doFinal(ip.getBytes(UTF8)));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] initKey() {
        String key = System.getProperty("mtop.ip.aes.key");
        if (key != null && key.length() > 0) {
            return DigestUtils.md5(key.getBytes(UTF8));
        }
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        return random;
    }
}
