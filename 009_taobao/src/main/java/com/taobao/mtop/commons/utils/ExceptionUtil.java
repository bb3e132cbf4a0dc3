package com.taobao.mtop.commons.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Exception helpers.
 */
public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	/**
	 * The stack trace as printed by printStackTrace, causes included; "" for null.
	 */
	public static String getStackTrace(Throwable throwable) {
		if (throwable == null) {
			return "";
		}
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer, true));
		return writer.toString();
	}
}
