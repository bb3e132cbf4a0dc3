/*
 * Declares a serializable wrapper around another comparator, with an ascending flag that can be
 * set, read or inverted, but every constructor and method throws a RuntimeException naming the
 * class loader and the container that should load the class. Because it is Serializable,
 * deserialization can create an instance without running these constructors. Each method of such
 * an instance still throws on its first call.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.io.Serializable;
import java.util.Comparator;

public class InvertibleComparator<T> implements Comparator<T>, Serializable {

    /**
     * The two constructors differ only in the explicit ascending flag. Both throw before storing
     * the wrapped comparator, so a null comparator produces this exception rather than a null
     * pointer error.
     */
    public InvertibleComparator(Comparator<T> comparator) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InvertibleComparator(Comparator<T> comparator, boolean ascending) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setAscending, isAscending and invertOrder all throw, so the flag can be neither read nor
     * changed, and isAscending never returns a value.
     */
    public void setAscending(boolean ascending) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public boolean isAscending() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void invertOrder() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Sorting with an instance fails on the first call here, whatever the ascending setting.
     */
    public int compare(T o1, T o2) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * equals and hashCode both throw, so an instance cannot be used as a key in a HashMap or
     * HashSet.
     */
    public boolean equals(Object object) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int hashCode() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any implicit string conversion, such as logging or concatenating the instance, throws the
     * same exception.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InvertibleComparator was loaded by "
                + InvertibleComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
