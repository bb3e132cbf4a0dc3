package com.taobao.mtop.commons.utils;

/**
 * Conversions of text values with a fallback.
 */
public final class ValConvertUtil {

	private ValConvertUtil() {
	}

	/**
	 * The trimmed value as an int, or the default when it is blank or not a number.
	 */
	public static int convert2Int(String value, int defaultValue) {
		if (StringUtil.isBlank(value)) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
