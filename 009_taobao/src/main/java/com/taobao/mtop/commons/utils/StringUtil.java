/*
 * Mostly delegates to commons-lang StringUtils. A few methods add null handling or a guard of
 * their own, so their results can differ from the library's.
 */
package com.taobao.mtop.commons.utils;

import org.apache.commons.lang.StringUtils;

/**
 * String helpers of the SDK and the gateway; blank means null, empty or white space only.
 */
public final class StringUtil {

	private StringUtil() {
	}

	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	public static boolean isNotBlank(String str) {
		return StringUtils.isNotBlank(str);
	}

	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}

	public static boolean isNotEmpty(String str) {
		return StringUtils.isNotEmpty(str);
	}

	/**
	 * True when any of the strings is blank.
	 */
	public static boolean hasOneBlank(String... strs) {
		// A null varargs array counts as blank, but an empty array has nothing blank and gives
		// false. For example, hasOneBlank("a", " ") is true.
		if (strs == null) {
			return true;
		}
		for (String str : strs) {
			if (isBlank(str)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isEquals(String str1, String str2) {
		return StringUtils.equals(str1, str2);
	}

	public static boolean isEqualsIgnoreCase(String str1, String str2) {
		return StringUtils.equalsIgnoreCase(str1, str2);
	}

	/**
	 * Same result as isEqualsIgnoreCase; both names remain callable.
	 */
	public static boolean equalsIgnoreCase(String str1, String str2) {
		return StringUtils.equalsIgnoreCase(str1, str2);
	}

	public static boolean isNumeric(String str) {
		// The isNotEmpty check is needed because StringUtils.isNumeric returns true for an empty
		// string. Only digits pass, so "-1" and "1.5" give false.
		return isNotEmpty(str) && StringUtils.isNumeric(str);
	}

	public static boolean endsWith(String str, String suffix) {
		return StringUtils.endsWith(str, suffix);
	}

	public static boolean endsWithIgnoreCase(String str, String suffix) {
		return StringUtils.endsWithIgnoreCase(str, suffix);
	}

	public static String trim(String str) {
		return StringUtils.trim(str);
	}

	public static String trimToNull(String str) {
		return StringUtils.trimToNull(str);
	}

	public static String trimToEmpty(String str) {
		return StringUtils.trimToEmpty(str);
	}

	/**
	 * Trims each string and drops the blank ones.
	 */
	public static String[] trimAndRemoveBlank(String[] strs) {
		// A null input gives an empty array, never null.
		if (strs == null) {
			return new String[0];
		}
		// The input length is an upper bound on the result size. For example, {" a ", "", null,
		// "b"} gives {"a", "b"}.
		java.util.List<String> result = new java.util.ArrayList<String>(strs.length);
		for (String str : strs) {
			if (isNotBlank(str)) {
				result.add(str.trim());
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * A white-space-only value counts here but not in defaultIfEmpty. defaultIfBlank("  ", "x")
	 * gives "x", while defaultIfEmpty("  ", "x") gives "  ".
	 */
	public static String defaultIfBlank(String str, String defaultStr) {
		return isBlank(str) ? defaultStr : str;
	}

	public static String defaultIfEmpty(String str, String defaultStr) {
		return isEmpty(str) ? defaultStr : str;
	}

	/**
	 * The string form of the value, an empty string for null.
	 */
	public static String convert2NotNullString(Object value) {
		return value == null ? "" : value.toString();
	}

	public static String toLowerCase(String str) {
		// Uses the JVM's default locale, and returns null for null.
		return str == null ? null : str.toLowerCase();
	}

	public static String capitalize(String str) {
		return StringUtils.capitalize(str);
	}

	public static String center(String str, int size) {
		return StringUtils.center(str, size);
	}

	public static String repeat(String str, int repeat) {
		return StringUtils.repeat(str, repeat);
	}

	public static String[] split(String str, String separatorChars) {
		return StringUtils.split(str, separatorChars);
	}

	public static String substringBeforeLast(String str, String separator) {
		return StringUtils.substringBeforeLast(str, separator);
	}
}
