/*
 * Emptiness checks that treat null the same as an empty collection or map.
 */
package com.alibaba.security.bx.sdk.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * True only for a non-null collection with at least one element.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
