/*
 * An equality builder API in which every constructor and method throws a RuntimeException naming
 * the class loader that loaded this class, so no comparison is ever made and no result is ever
 * produced. The methods return EqualsBuilder so calls can be chained, ending with isEquals. With
 * this class, such a chain stops at the constructor, which throws before an instance exists.
 * Java's overload rules still decide at compile time which append a call is bound to, as the
 * worked cases below trace.
 */
package com.taobao.mtop.commons.utils.internal.apache.lang;

/**
 * Placeholder for the SDK class supplied by the Pandora Container. Every member throws when this copy is loaded
 * instead of the container's one.
 */

public class EqualsBuilder {
    /**
     * Each instance method below needs an instance, and this constructor throws before it returns
     * one; a subclass constructor must call it through super, so a subclass cannot get past it
     * either.
     */
    public EqualsBuilder() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the outcome of a superclass equals check as a boolean; the value is ignored, and the
     * call throws for true and for false.
     */
    public EqualsBuilder appendSuper(final boolean superEquals) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Picked for reference arguments that match no array overload more closely, for example two
     * Strings; an array held in a variable typed Object also lands here, because overloads are
     * chosen by static type.
     */
    public EqualsBuilder append(final Object lhs, final Object rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Mixed integral arguments widen to this overload: append(1, 2L) passes an int and a long, so
     * the int is widened and this method is called, which throws without comparing them.
     */
    public EqualsBuilder append(final long lhs, final long rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two int arguments, including two int literals such as append(1, 1), resolve here; the values
     * are never compared, so even equal inputs throw.
     */
    public EqualsBuilder append(final int lhs, final int rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reached only when both static types are short, for example append((short) 3, (short) 3);
     * without the casts, the int literals pick the int overload instead.
     */
    public EqualsBuilder append(final short lhs, final short rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two chars such as append('a', 'a') pick this overload, but append('a', 97) widens the char
     * to int and calls the int version.
     */
    public EqualsBuilder append(final char lhs, final char rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Needs two byte-typed arguments, for example append((byte) 0, (byte) 0); the call throws
     * before it compares anything.
     */
    public EqualsBuilder append(final byte lhs, final byte rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A float paired with a double, as in append(1.5f, 1.5), widens the float and resolves here;
     * neither value is looked at, so NaN inputs throw just like any other.
     */
    public EqualsBuilder append(final double lhs, final double rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Only two float-typed arguments resolve here; two float literals such as append(0.1f, 0.2f)
     * throw without either value being read.
     */
    public EqualsBuilder append(final float lhs, final float rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Boolean arguments never widen to another primitive type, so append(true, false) always lands
     * here and throws.
     */
    public EqualsBuilder append(final boolean lhs, final boolean rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Covers arrays of any reference element type, such as pairs of String[], through array
     * covariance; neither array is read, so null, empty and nested arrays all throw the same way.
     */
    public EqualsBuilder append(final Object[] lhs, final Object[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A long[] paired with an int[] fits none of the array overloads and binds to append(Object,
     * Object) instead, because primitive arrays do not widen into one another.
     */
    public EqualsBuilder append(final long[] lhs, final long[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two int[] arrays land here; neither the lengths nor the elements are read, so append(new
     * int[0], new int[0]) throws like any other pair.
     */
    public EqualsBuilder append(final int[] lhs, final int[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public EqualsBuilder append(final short[] lhs, final short[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A pair of char[] resolves here rather than to append(Object, Object), because the exact
     * array type is the more specific match.
     */
    public EqualsBuilder append(final char[] lhs, final char[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public EqualsBuilder append(final byte[] lhs, final byte[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * double[] and float[] do not convert into each other, so only two double[] arrays reach this
     * overload.
     */
    public EqualsBuilder append(final double[] lhs, final double[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public EqualsBuilder append(final float[] lhs, final float[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An untyped append(null, null) fits several overloads and does not compile; a cast such as
     * (boolean[]) null selects this one, which then throws.
     */
    public EqualsBuilder append(final boolean[] lhs, final boolean[] rhs) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reports nothing: it throws like the other methods, and it needs an instance that the
     * constructor never returns.
     */
    public boolean isEquals() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Protected, so only subclasses or code in the same package can call it; the boolean is
     * discarded and the call throws.
     */
    protected void setEquals(final boolean isEquals) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.apache.lang.EqualsBuilder was loaded by " + EqualsBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
