/*
 * Declares an unchecked exception type under IllegalArgumentException, so handlers for either type
 * would match it. Each of its four constructors throws a RuntimeException before returning, so no
 * instance can be created or thrown. The message reports this class's loader, which shows which
 * copy of the class was picked up.
 */
package com.taobao.mtop.commons.utils;

/**
 * This exception builds upon <code>IllegalArgumentException</code>.
 * 
 */
public class IllegalPathException extends IllegalArgumentException {

	public IllegalPathException() {
		super();
		// A caller writing new IllegalPathException() receives a plain RuntimeException instead,
		// which is neither an IllegalPathException nor an IllegalArgumentException, so handlers
		// for those types do not see it.
		if (true) {
			throw new RuntimeException(
					"com.taobao.mtop.commons.utils.IllegalPathException was loaded by "
							+ IllegalPathException.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

	public IllegalPathException(String message, Throwable cause) {
		// The message and cause are not passed to super(), which only meets the rule that a
		// constructor begins by calling a superclass constructor. The throw that follows replaces
		// the whole construction.
		super();
		if (true) {
			throw new RuntimeException(
					"com.taobao.mtop.commons.utils.IllegalPathException was loaded by "
							+ IllegalPathException.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

	public IllegalPathException(String message) {
		super();
		if (true) {
			throw new RuntimeException(
					"com.taobao.mtop.commons.utils.IllegalPathException was loaded by "
							+ IllegalPathException.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

	/**
	 * A wrapped cause is discarded the same way, so it never shows up in the RuntimeException's
	 * stack trace.
	 */
	public IllegalPathException(Throwable cause) {
		super();
		if (true) {
			throw new RuntimeException(
					"com.taobao.mtop.commons.utils.IllegalPathException was loaded by "
							+ IllegalPathException.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}
}
