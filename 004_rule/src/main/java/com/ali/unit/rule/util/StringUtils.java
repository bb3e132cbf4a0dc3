/*
 * Blank-string test used by the rule parsers and the diamond helpers.
 */
package com.ali.unit.rule.util;

public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * null、空串或只有空白时为true
	 */
	public static boolean isBlank(final String str) {
		return str == null || str.trim().length() == 0;
	}
}
