/*
 * Static helpers for emptiness checks and array conversion. The six isEmpty/isNotEmpty overloads
 * forward to same-named methods of the api-package LangUtil, so their null and empty handling is
 * decided there. array2Set builds its result locally. array2List, hasNullObject and isEmtpy throw
 * a RuntimeException naming this class's loader.
 */
package com.taobao.mtop.commons.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This is a util class
 *
 */
public final class LangUtil {

	public static final <T> boolean isEmpty(Collection<T> collection) {
		return com.taobao.mtop.api.util.LangUtil.isEmpty(collection);
	}

	public static final <T> boolean isNotEmpty(Collection<T> collection) {
		return com.taobao.mtop.api.util.LangUtil.isNotEmpty(collection);
	}

	/**
	 * Forwards to the api class's isEmtpy, spelled as it is there, and not to this class's own
	 * isEmtpy below, which throws.
	 */
	public static final <T> boolean isEmpty(final T[] array) {
		return com.taobao.mtop.api.util.LangUtil.isEmtpy(array);
	}

	public static final <T> boolean isNotEmpty(final T[] array) {
		return com.taobao.mtop.api.util.LangUtil.isNotEmpty(array);
	}

	public static final <K, V> boolean isEmpty(final Map<K, V> map) {
		return com.taobao.mtop.api.util.LangUtil.isEmpty(map);
	}

	public static final <K, V> boolean isNotEmpty(final Map<K, V> map) {
		return com.taobao.mtop.api.util.LangUtil.isNotEmpty(map);
	}

	/**
	 * Copies the array into a new HashSet. A null array gives an empty set, and duplicates
	 * collapse, so {a, b, a} gives {a, b}. Order is not kept, and null elements become a single
	 * null entry.
	 */
	public static final <T> Set<T> array2Set(T[] array) {
		Set<T> set = new HashSet<T>();
		if (array != null) {
			Collections.addAll(set, array);
		}
		return set;
	}

	public static final <T> List<T> array2List(T[] array) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.LangUtil was loaded by "
						+ com.taobao.mtop.commons.utils.LangUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public static final boolean hasNullObject(Object... objects) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.LangUtil was loaded by "
						+ com.taobao.mtop.commons.utils.LangUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Different from isEmpty(T[]): calling this one always throws, so callers that need the array
	 * check should use isEmpty.
	 */
	public static final <T> boolean isEmtpy(final T[] array) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.LangUtil was loaded by "
						+ com.taobao.mtop.commons.utils.LangUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
