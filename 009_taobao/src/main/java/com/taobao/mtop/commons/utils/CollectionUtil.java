/*
 * Each method delegates to LangUtil's overload with the same name and argument type, so null
 * handling and the results are LangUtil's.
 */
package com.taobao.mtop.commons.utils;

import com.taobao.mtop.api.util.LangUtil;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections and maps, as {@link LangUtil} makes them.
 */
public final class CollectionUtil {

	private CollectionUtil() {
	}

	public static boolean isEmpty(Collection<?> collection) {
		return LangUtil.isEmpty(collection);
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return LangUtil.isNotEmpty(collection);
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return LangUtil.isEmpty(map);
	}

	public static boolean isNotEmpty(Map<?, ?> map) {
		return LangUtil.isNotEmpty(map);
	}
}
