/*
 * Declares a comparator configured by a list of classes, and both its constructor and compare
 * throw a RuntimeException naming the class loader. It does not override equals, hashCode or
 * toString, so those come from Object.
 */
package com.taobao.mtop.commons.utils.comparator;

import java.util.Comparator;

public class InstanceComparator<T> implements Comparator<T> {
    /**
     * Called with no classes, the varargs parameter is an empty array, and the constructor throws
     * either way.
     */
    public InstanceComparator(Class<?>... instanceOrder) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InstanceComparator was loaded by "
                + InstanceComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public int compare(T o1, T o2) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.comparator.InstanceComparator was loaded by "
                + InstanceComparator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}
