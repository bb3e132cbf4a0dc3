/*
 * Declares static reflection helpers for getters, setters, fields, methods and generic superclass
 * types, but the constructor and every method throw a RuntimeException as soon as they are
 * entered. The message names the class loader that loaded ReflectionUtils and says the class must
 * come from the container named in it. No target object is read or changed, no Field or Method is
 * looked up, and none of the non-void methods returns. The throw is written out separately in each
 * member, so all of them must be kept in step.
 */
package com.taobao.mtop.commons.utils.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection util
 *
 */
public class ReflectionUtils {

	/**
	 * The throwing constructor means no instance can be made; all other members are static and
	 * need none.
	 */
	public ReflectionUtils() {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * target and propertyName are not inspected, so a null target or an unknown property gives the
	 * same RuntimeException as a valid call, not a NullPointerException or a lookup failure.
	 */
	public static Object invokeGetterMethod(Object target, String propertyName) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The value is never assigned; target is left exactly as it was.
	 */
	public static void invokeSetterMethod(Object target, String propertyName, Object value) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * propertyType is ignored as well, so passing it to choose among overloaded setters changes
	 * nothing.
	 */
	public static void invokeSetterMethod(Object target, String propertyName, Object value, Class<?> propertyType) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * No field is looked up, so visibility and inheritance play no part in the outcome.
	 */
	public static Object getFieldValue(Object target, String fieldName) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The field is not written; final fields and null values reach the same exception.
	 */
	public static void setFieldValue(Object target, String fieldName, Object value) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Never returns a Field, not even null, so caller code that checks the result for null is
	 * never reached.
	 */
	public static Field getAccessibleField(Object target, String fieldName) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * parameterTypes and parameterValues are not compared in length or type; a mismatch produces
	 * the same exception as matching arrays.
	 */
	public static Object invokeMethod(Object target, String methodName, Class<?>[] parameterTypes,
			Object[] parameterValues) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Like getAccessibleField, this yields no Method and no null; the varargs parameterTypes are
	 * not read.
	 */
	public static Method getAccessibleMethod(Object target, String methodName, Class<?>... parameterTypes) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Declared generic in T, but because it throws, no unchecked cast to Class<T> ever takes
	 * place.
	 */
	public static <T> Class<T> getSuperClassGenricType(final Class clazz) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * index is not range-checked; 0, a negative or an out-of-range value all end in the same
	 * RuntimeException.
	 */
	public static Class getSuperClassGenricType(final Class clazz, final int index) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Declared to return an unchecked exception, yet it throws its own; in a statement such as
	 * throw convertReflectionExceptionToUnchecked(e), the exception that propagates is this one,
	 * and e is neither wrapped nor kept as its cause.
	 */
	public static RuntimeException convertReflectionExceptionToUnchecked(Exception e) {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.reflection.ReflectionUtils was loaded by " + ReflectionUtils.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
