/*
 * Declares reflection helpers for response-detail building, primitive and collection checks, and
 * bean getter and setter lookup through cglib FastClass and FastMethod, yet every member, the
 * constructor included, ends in a RuntimeException. Each call builds the message anew from the
 * class name, the class loader that loaded this class and a fixed instruction, so the text shows
 * which loader picked up this copy. No member keeps state or calls another, so no call order
 * matters, and any call made through this copy fails at once.
 */
package com.taobao.mtop.api.util;

import com.taobao.mtop.commons.biz.api.domain.ResponseDesc;
import com.taobao.mtop.commons.biz.api.domain.ResponseDetail;

import java.lang.reflect.Type;
import java.util.List;

import net.sf.cglib.reflect.FastClass;
import net.sf.cglib.reflect.FastMethod;

/**
 * 占位类，实际实现由Pandora容器提供，所有方法直接抛出异常
 */
public class ReflectUtils {

    /**
     * The constructor throws as well, so no instance can ever exist; together with the throwing
     * statics, code that references the class compiles, but every use of it fails at run time.
     */
    public ReflectUtils() {
        // The class loader goes in through StringBuilder.append(Object), so a class loaded by the
        // bootstrap loader, whose getClassLoader returns null, prints the word null instead of
        // failing while the message is built.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The argument is never read: a null type still yields the RuntimeException, and no boolean
     * ever reaches the caller.
     */
    public static boolean isPrimitive(Class<?> type) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * This is one of three isPrimitiveOrWrapPrimitive overloads (Class, Object, String); the
     * compiler picks one from the argument's static type, and all three throw the same way.
     */
    public static boolean isPrimitiveOrWrapPrimitive(Class<?> type) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * None of the two strings or the Class is inspected, so any combination, nulls included, ends
     * in the same exception.
     */
    public static boolean shouldRecursion(String desc, String type, Class<?> dataType) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The method throws before it touches the details list, so a caller collecting ResponseDetail
     * entries sees the list exactly as it passed it in, with no partial additions.
     */
    public static void getResponseDetail(Class<?> dataType, List<ResponseDetail> details, String root, String prefix) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The Type array, the list and the ResponseDesc are not read, and the list receives no entries
     * before the exception.
     */
    public static void listDetail(Type[] types, List<ResponseDetail> details, String root, String prefix, ResponseDesc des) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The Class and String overloads are each more specific than this Object one but unrelated to
     * each other, so a bare null argument makes the call ambiguous at compile time, while a Class
     * value selects the Class overload, not this one.
     */
    public static boolean isPrimitiveOrWrapPrimitive(Object obj) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 判断是否是基本类型或者包装类型
     *
     * @param type 数据类型
     * @return 是否是基本类型 true：基本类型 false：非基本类型
     */
    public static boolean isPrimitiveOrWrapPrimitive(String type) {
        // Even a plain type name such as "int" gets the exception instead of a boolean.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 判断是否是数组
     *
     * @param object 判断数据对象
     * @return 是否是数组 true：数组 false：非数组
     */
    public static boolean isArray(Object object) {
        // No array check runs; an array, a list and null all throw identically.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 判断是否是List
     *
     * @return 是否是List true：List false：非List
     */
    public static boolean isList(Object object) {
        // The object is not inspected, so callers cannot use this call to branch between list and
        // non-list handling.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 获得bean的属性值
     *
     * @param getter 方法
     * @param bean   对象
     * @return 属性对象
     */
    public static Object getBeanPropertyValue(FastMethod getter, Object bean) {
        // The getter is never invoked on the bean, so none of the bean's getter side effects
        // happen.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 获得getSuccess方法
     *
     * @param bean 对象
     * @return 方法体
     */
    public static FastMethod getSuccessMethod(Object bean) {
        // No FastMethod comes back; a caller that would cache the lookup gets an exception instead
        // of either a handle or null.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    public static FastMethod getMsgCodeMethod(Object bean) {
        // The bean's class is never examined, so the outcome is the same for every argument.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 获得getMsgInfo方法
     *
     * @param bean 对象
     * @return 方法体
     */
    public static FastMethod getMsgInfoMethod(Object bean) {
        // As with the other lookups, no method handle is searched for or returned.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    public static FastMethod getMappingCodeMethod(Object bean) {
        // The bean is not read; the exception is raised whatever object is passed.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 反射获取类
     */
    public static Class findClassForName(String name) {
        // No class is looked up by name, and the raw Class return value is never produced.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 获得bean get方法
     *
     * @param classType FastClass
     * @return FastMethod
     */
    public static FastMethod getGetterMethod(String fieldName,
                                             FastClass classType) {
        // Neither fieldName nor the FastClass is read before the exception.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 获得bean set方法
     *
     * @return FastMethod
     */
    public static FastMethod getSetterMethod(String fieldName,
                                             FastMethod reflectMethod, FastClass classType) {
        // The name, reflectMethod and classType are not read before the throw, so no setter is
        // matched against the getter.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 构造bean的set方法名
     *
     * @return 方法名
     */
    public static String createSetMethodName(String property) {
        // No setter name is built; an empty or null property throws the same way.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * 构造bean的get方法名
     *
     * @return get方法名
     */
    public static String createGetMethodName(String property) {
        // No getter name string is produced for any property.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }


    /**
     * 构造boolean的get方法名
     *
     * @return get方法名
     */
    public static String createIsMethodName(String property) {
        // The boolean-style name is never built either; the result is the same exception as the
        // other name builders.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.util.ReflectUtils was loaded by ")
                .append(ReflectUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }
}
