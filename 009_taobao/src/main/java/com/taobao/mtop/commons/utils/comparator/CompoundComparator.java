/*
 * Declares a serializable comparator whose API centres on an indexed list of comparators that are
 * added, replaced or flipped by position and counted by getComparatorCount, but every constructor
 * and method throws a RuntimeException naming the class loader that loaded it. Construction
 * therefore fails. An instance could still appear through deserialization, which for a
 * Serializable class skips these constructors and runs only Object's no-argument constructor, and
 * any later call on it throws.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.io.Serializable;
import java.util.Comparator;

public class CompoundComparator<T> implements Comparator<T>, Serializable {

    /**
     * A call with no arguments binds here rather than to the varargs constructor, because Java
     * considers varargs only after fixed-arity candidates fail.
     */
    public CompoundComparator() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An explicit empty or null array reaches this constructor and throws the same way.
     */
    public CompoundComparator(Comparator... comparators) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts a comparator for T or any subtype of T. The one-argument and two-argument forms
     * differ only by the extra boolean, and both throw before touching any state.
     */
    public void addComparator(Comparator<? extends T> comparator) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void addComparator(Comparator<? extends T> comparator, boolean b) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No bound check on the position runs, because the exception comes first. An out-of-range or
     * negative index therefore yields this RuntimeException rather than an index error.
     */
    public void setComparator(int i, Comparator<? extends T> comparator) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Unlike the two-argument form, this requires a Comparator of exactly T, so a comparator for a
     * subtype does not compile here.
     */
    public void setComparator(int i, Comparator<T> comparator, boolean b) {

        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Both invertOrder forms throw, so neither the whole order nor the order at a single position
     * can be flipped.
     */
    public void invertOrder() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public void invertOrder(int i) {

        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAscendingOrder(int i) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setDescendingOrder(int i) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws rather than returning a count, so even an empty list's count of zero cannot be read.
     */
    public int getComparatorCount() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the method that Collections.sort and similar sorting code call, so sorting with an
     * instance fails on the first comparison. A list of fewer than two elements may never call it.
     */
    public int compare(T o1, T o2) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Since equals and hashCode throw, an instance cannot serve as a hash key or take part in an
     * equality check.
     */
    public boolean equals(Object o) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int hashCode() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Logging an instance or converting it to a string calls this and throws.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.CompoundComparator was loaded by "
                + CompoundComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
