/*
 * Throws IllegalArgumentException with the given message when the object is null, and otherwise
 * does nothing.
 */
package com.alibaba.security.bx.sdk.utils;

public class Asserts {

    private Asserts() {
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
