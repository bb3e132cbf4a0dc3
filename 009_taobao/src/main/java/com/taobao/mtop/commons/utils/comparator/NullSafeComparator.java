/*
 * Declares a comparator built from a delegate comparator and a boolean choosing where nulls sort,
 * plus two shared static instances. Its only constructor and every method throw a RuntimeException
 * naming the class loader that loaded the class, so no comparison is ever made.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.util.Comparator;

public class NullSafeComparator<T> implements Comparator<T> {
    /**
     * Raw-typed, so assigning it to a Comparator of a specific type gives an unchecked warning
     * rather than a compile error.
     */
    public static NullSafeComparator NULLS_HIGH;

    public static NullSafeComparator NULLS_LOW;

    /**
     * The exception fires before any check of the arguments, so a null delegate also yields this
     * RuntimeException.
     */
    public NullSafeComparator(Comparator<T> comparator, boolean nullsHigh) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.NullSafeComparator was loaded by "
                + NullSafeComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Whether a null argument would sort high or low cannot be observed, since this throws for
     * every pair, two nulls included.
     */
    public int compare(T o1, T o2) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.NullSafeComparator was loaded by "
                + NullSafeComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * equals, hashCode and toString all throw, so hash collections, equality checks and logging of
     * an instance fail.
     */
    public boolean equals(Object object) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.NullSafeComparator was loaded by "
                + NullSafeComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int hashCode() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.NullSafeComparator was loaded by "
                + NullSafeComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public String toString() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.NullSafeComparator was loaded by "
                + NullSafeComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
