/*
 * Declares helpers that look up a message by key in a ResourceBundle and that fill a format string
 * with context values. The constructor and both static methods throw a RuntimeException naming
 * this class's loader instead of returning text.
 */
package com.taobao.mtop.commons.utils;

import java.util.ResourceBundle;

/**
 * 
 * This is a util class
 *
 */
public class MessageUtil {
	public MessageUtil() {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MessageUtil was loaded by "
						+ com.taobao.mtop.commons.utils.MessageUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Fails before the bundle is read, so a missing key produces the loader message, not
	 * MissingResourceException.
	 */
	public static String getMessage(ResourceBundle resourceBundle, String key, Object... context) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MessageUtil was loaded by "
						+ com.taobao.mtop.commons.utils.MessageUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * With no context values, varargs passes an empty array, and the call still throws.
	 */
	public static String formatMessage(String format, Object... context) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.MessageUtil was loaded by "
						+ com.taobao.mtop.commons.utils.MessageUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
