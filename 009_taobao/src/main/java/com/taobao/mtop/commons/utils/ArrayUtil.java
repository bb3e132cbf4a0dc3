package com.taobao.mtop.commons.utils;

/**
 * Array helpers.
 */
public final class ArrayUtil {

	private ArrayUtil() {
	}

	/**
	 * True when the array holds an element equal to the value; a null array holds nothing, a null
	 * value matches a null element.
	 */
	public static <T> boolean arrayContains(T[] array, T value) {
		if (array == null) {
			return false;
		}
		for (T element : array) {
			if (element == null ? value == null : element.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
