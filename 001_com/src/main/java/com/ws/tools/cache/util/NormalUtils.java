package com.ws.tools.cache.util;

public class NormalUtils {

	/**
	 * check if the int, int arrays is null or length is 0
	 */
	public static boolean isNull(int[][] pointers) {
		// Only the outer array is checked; null or empty rows still count.
		if (pointers == null || pointers.length == 0)
			return true;
		else
			return false;
	}

}
