/*
 * Declares a java.beans property editor for size text, yet every entry point throws a
 * RuntimeException whose message names the class loader that loaded this class and the container
 * that should have loaded it. Construction, getAsText and setAsText each fail in the same way, so
 * no editor instance ever reaches a caller.
 */
package com.taobao.mtop.commons.utils;

import java.beans.PropertyEditorSupport;

/**
 * 
 * Property editor for human readable sizes.
 *
 */
public class HumanReadableSizeEditor extends PropertyEditorSupport {

	public HumanReadableSizeEditor() {
		super();

		// super() has already run when this throws, so a failed construction leaves no instance
		// behind. The loader text comes from Class.getClassLoader, which string concatenation
		// prints as null for the bootstrap loader.
		if (true) {
			throw new RuntimeException(
					"com.taobao.mtop.commons.utils.HumanReadableSizeEditor was loaded by "
							+ com.taobao.mtop.commons.utils.HumanReadableSizeEditor.class.getClassLoader()
							+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

	@Override
	public String getAsText() {
		// Overrides PropertyEditorSupport's conversion so that a text lookup fails the same way
		// construction does.
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.HumanReadableSizeEditor was loaded by "
						+ com.taobao.mtop.commons.utils.HumanReadableSizeEditor.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		// Even a well-formed size string is rejected here with a RuntimeException, not the
		// declared IllegalArgumentException, so a caller that catches only the latter does not
		// catch it.
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.HumanReadableSizeEditor was loaded by "
						+ com.taobao.mtop.commons.utils.HumanReadableSizeEditor.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
