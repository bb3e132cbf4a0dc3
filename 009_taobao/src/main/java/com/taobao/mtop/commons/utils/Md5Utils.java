/*
 * Declares MD5 digest helpers for files, byte arrays and strings, plus a password-to-digest
 * comparison. The constructor and all four static methods throw a RuntimeException naming this
 * class's loader, so none of them computes a digest. The static methods need no instance, yet they
 * fail just as construction does.
 */
package com.taobao.mtop.commons.utils;

import java.io.File;

/**
 * A utility class that provides a set of static methods for MD5 digests.
 * 
 */
public class Md5Utils {
	public Md5Utils() {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.Md5Utils was loaded by "
						+ com.taobao.mtop.commons.utils.Md5Utils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * One array shared by this class, its subclasses and same-package code. This class gives it no
	 * value, so it holds null unless other code assigns it.
	 */
	protected static char[] hexDigits;

	/**
	 * Fails before it touches the file, so even a missing or null file produces the loader message
	 * rather than an I/O error.
	 */
	public static String getFileMD5String(File file) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.Md5Utils was loaded by "
						+ com.taobao.mtop.commons.utils.Md5Utils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public static String getMD5String(byte[] bytes) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.Md5Utils was loaded by "
						+ com.taobao.mtop.commons.utils.Md5Utils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A bare null argument is ambiguous between this overload and the byte[] one, so callers must
	 * cast null to pick one.
	 */
	public static String getMD5String(String password) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.Md5Utils was loaded by "
						+ com.taobao.mtop.commons.utils.Md5Utils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Never returns, so a wrong digest surfaces as a RuntimeException rather than false.
	 */
	public static boolean checkPassword(String password, String digest) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.Md5Utils was loaded by "
						+ com.taobao.mtop.commons.utils.Md5Utils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
