/*
 * Implements TypeConvert with every member throwing a RuntimeException. The message names this
 * class and the loader that defined it, and points to the container that is expected to load it.
 * Nothing is stored and nothing is converted, so the constructor and methods have no order or
 * shared state to keep.
 */
package com.taobao.mtop.api.typeconvert;

public class ByteWrapperConvert implements TypeConvert {

    /**
     * Fails during construction, so code that creates this converter stops here before any
     * conversion is tried.
     */
    public ByteWrapperConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteWrapperConvert was loaded by " + ByteWrapperConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning the handled type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteWrapperConvert was loaded by " + ByteWrapperConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The input is never inspected. Every call, null or not, throws.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteWrapperConvert was loaded by " + ByteWrapperConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the one-argument form, it ignores both arguments and throws.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteWrapperConvert was loaded by " + ByteWrapperConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
