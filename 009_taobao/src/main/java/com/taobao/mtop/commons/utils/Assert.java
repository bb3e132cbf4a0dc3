/*
 * The paired names (notNull and assertNotNull, isTrue and assertTrue) all end in the same two
 * checks.
 */
package com.taobao.mtop.commons.utils;

/**
 * Argument checks: each throws an IllegalArgumentException with the given message when it fails.
 */
public final class Assert {

	private Assert() {
	}

	/**
	 * Returns its argument, so a caller can check and assign in one expression.
	 */
	public static <T> T assertNotNull(T obj, String message) {
		if (obj == null) {
			throw new IllegalArgumentException(message);
		}
		return obj;
	}

	public static void notNull(Object obj, String message) {
		assertNotNull(obj, message);
	}

	public static void notBlank(String str, String message) {
		assertTrue(StringUtil.isNotBlank(str), message);
	}

	public static void assertTrue(boolean expression, String message) {
		if (!expression) {
			throw new IllegalArgumentException(message);
		}
	}

	public static void isTrue(boolean expression, String message) {
		assertTrue(expression, message);
	}

	/**
	 * Zero fails as well as negative values.
	 */
	public static void moreThanZero(long value, String message) {
		assertTrue(value > 0, message);
	}
}
