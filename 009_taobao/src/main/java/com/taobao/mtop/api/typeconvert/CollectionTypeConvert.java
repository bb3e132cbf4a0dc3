/*
 * Implements TypeConvert for a collection target described by a Class and a Jackson JavaType, but
 * the constructor and each method only throw a RuntimeException. The message names the class and
 * its actual class loader and states which container should load it. Because construction itself
 * fails, the two constructor arguments are never kept and nothing reaches Jackson.
 */
package com.taobao.mtop.api.typeconvert;

import com.fasterxml.jackson.databind.JavaType;

public class CollectionTypeConvert implements TypeConvert {
    /**
     * Both clazz and javaType are discarded. The body throws before either could be stored,
     * whether they are null or not.
     */
    public CollectionTypeConvert(Class clazz, JavaType javaType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CollectionTypeConvert was loaded by " + CollectionTypeConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws instead of reporting a parameter type, so no element or container type can be read
     * back.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CollectionTypeConvert was loaded by " + CollectionTypeConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never deserializes param. The call always throws.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CollectionTypeConvert was loaded by " + CollectionTypeConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The returnType argument has no effect. The same exception is thrown.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CollectionTypeConvert was loaded by " + CollectionTypeConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
