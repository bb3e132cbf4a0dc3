/*
 * Reports whether a collection, array or map is empty by forwarding each call to the matching
 * method of LangUtil in the api.util package, so the null and empty rules are that class's. Only
 * those six checks do any work; every other static method throws as soon as it is called. The
 * class is final and keeps no state, so calls may come in any order.
 */
package com.taobao.mtop.common.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 集合、数组与Map的判空. The other members still throw a RuntimeException naming the class loader.
 */
public final class LangUtil {

    /**
     * Throws on every call, whatever the arguments, even with no targetStrs.
     */
    public static final boolean equalsIgnoreCase(String sourceStr, String... targetStrs) {
        throw new RuntimeException("com.taobao.mtop.common.util.LangUtil was loaded by "+LangUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final <T> boolean isEmpty(Collection<T> c) {
        return com.taobao.mtop.api.util.LangUtil.isEmpty(c);
    }

    public static final <T> boolean isNotEmpty(Collection<T> c) {
        return com.taobao.mtop.api.util.LangUtil.isNotEmpty(c);
    }

    /**
     * Forwards to isEmtpy of the api.util class, not to the isEmtpy below, which throws, so array
     * callers should use this overload.
     */
    public static final <T> boolean isEmpty(T[] array) {
        return com.taobao.mtop.api.util.LangUtil.isEmtpy(array);
    }

    public static final <T> boolean isNotEmpty(T[] array) {
        return com.taobao.mtop.api.util.LangUtil.isNotEmpty(array);
    }

    public static final <K, V> boolean isEmpty(Map<K, V> map) {
        return com.taobao.mtop.api.util.LangUtil.isEmpty(map);
    }

    public static final <K, V> boolean isNotEmpty(Map<K, V> map) {
        return com.taobao.mtop.api.util.LangUtil.isNotEmpty(map);
    }

    /**
     * Like array2List and hasNullObject, it throws on any input, including null or an empty array,
     * before the array is read.
     */
    public static final <T> Set<T> array2Set(T[] ts) {
        throw new RuntimeException("com.taobao.mtop.common.util.LangUtil was loaded by "+LangUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final <T> List<T> array2List(T[] ts) {
        throw new RuntimeException("com.taobao.mtop.common.util.LangUtil was loaded by "+LangUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final boolean hasNullObject(Object... objs) {
        throw new RuntimeException("com.taobao.mtop.common.util.LangUtil was loaded by "+LangUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has the same spelling as the method that isEmpty(T[]) reaches in the api.util class, but
     * this one throws on every call.
     */
    public static final <T> boolean isEmtpy(T[] array) {
        throw new RuntimeException("com.taobao.mtop.common.util.LangUtil was loaded by "+LangUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
