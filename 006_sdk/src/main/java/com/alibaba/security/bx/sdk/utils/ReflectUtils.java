package com.alibaba.security.bx.sdk.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Value of a field declared on the target's class or a superclass, private or not; null when
     * there is no such field or it cannot be read.
     */
    public static Object getDeclaredFieldValue(Object target, String fieldName) {
        if (target == null || fieldName == null) {
            return null;
        }
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
