package com.taobao.mtop.core.biz.util;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The s2splus cipher: AES-128 in CBC mode with PKCS5 padding; the key is the MD5 digest (16 bytes)
 * of the UTF-8 app secret, the IV the MD5 digest of the UTF-8 request time stamp t; the text is
 * UTF-8 and the cipher text is carried as lower-case hex.
 */
public final class AesChiperUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AesChiperUtil() {
    }

    /**
     * Decrypts hex cipher text; null when any argument is null or the text does not decrypt.
     */
    public static String dencrypt(String hexData, String appSecret, String t) {
        if (hexData == null || appSecret == null || t == null) {
            return null;
        }
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, appSecret, t).doFinal(Hex.decodeHex(hexData.toCharArray()));
            return new String(plain, UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encrypts the text and returns the cipher text as hex.
     */
    public static String encrypt2HexString(String data, String appSecret, String t) {
        try {
            return Hex.encodeHexString(cipher(Cipher.ENCRYPT_MODE, appSecret, t).doFinal(data.getBytes(UTF8)));
        } catch (Exception e) {
            throw new IllegalStateException("aes encrypt failed", e);
        }
    }

    private static Cipher cipher(int mode, String appSecret, String t) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(DigestUtils.md5(appSecret.getBytes(UTF8)), "AES"),
            new IvParameterSpec(DigestUtils.md5(t.getBytes(UTF8))));
        return cipher;
    }
}
