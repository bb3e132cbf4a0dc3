package com.taobao.mtop.commons.utils.collection;

/**
 * A map keeping insertion order whose String keys match regardless of case; the key as first
 * put is the one kept.
 */
public class LinkedCaseInsensitiveMap<V> extends org.springframework.util.LinkedCaseInsensitiveMap<V> {

	private static final long serialVersionUID = 1L;

	public LinkedCaseInsensitiveMap(int initialCapacity) {
		super(initialCapacity);
	}
}
