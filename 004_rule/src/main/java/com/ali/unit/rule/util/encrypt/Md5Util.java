/*
 * Turns a string into the lowercase hexadecimal MD5 of its UTF-8 bytes through one shared
 * instance; the 16-byte digest becomes 32 characters, two per byte, high nibble first.
 */
package com.ali.unit.rule.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 规则原文的MD5摘要, 用于日志和控制台比对规则
 */
public final class Md5Util {

	private static final Md5Util INSTANCE = new Md5Util();

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private Md5Util() {
	}

	public static Md5Util getInstance() {
		return INSTANCE;
	}

	/**
	 * UTF-8字节的MD5, 32位小写十六进制; null返回null
	 */
	public String getMD5String(final String str) {
		if (str == null) {
			return null;
		}
		final byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
		} catch (final NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		final char[] chars = new char[digest.length * 2];
		for (int i = 0; i < digest.length; i++) {
			// The mask undoes sign extension: byte -85 (0xab) shifted right by 4 gives -6, and
			// masking with 0xf leaves 10, so 'a'; -85 & 0xf gives 11, so 'b'.
			chars[2 * i] = HEX[(digest[i] >> 4) & 0xf];
			chars[2 * i + 1] = HEX[digest[i] & 0xf];
		}
		return new String(chars);
	}
}
