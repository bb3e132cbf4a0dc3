package com.taobao.mtop.commons.utils.collection;

import java.util.List;
import java.util.Map;

/**
 * Extension of Map interface that stores multiple values.
 * 
 * @param <K> the key type
 * @param <V> the value element type
 */
public interface MultiValueMap<K, V> extends Map<K, List<V>> {

	V getFirst(K key);

	void add(K key, V value);

	void set(K key, V value);

	void setAll(Map<K, V> values);

	Map<K, V> toSingleValueMap();

}
