/*
 * Declares a raw comparator for mutually comparable values with a shared static INSTANCE field.
 * Its constructor and both compare overloads throw a RuntimeException naming the loading class
 * loader, so no instance can be built and no comparison runs.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.util.Comparator;

public class ComparableComparator<T extends Comparable<T>> implements Comparator {
    public static ComparableComparator INSTANCE;

    public ComparableComparator() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.ComparableComparator was loaded by "
                + ComparableComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * After erasure this takes two Comparable arguments, so it coexists with compare(Object,
     * Object). Code holding the object as a plain Comparator reaches the other overload instead.
     */
    public int compare(T left, T right) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.ComparableComparator was loaded by "
                + ComparableComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public int compare(Object left, Object right) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.ComparableComparator was loaded by "
                + ComparableComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
