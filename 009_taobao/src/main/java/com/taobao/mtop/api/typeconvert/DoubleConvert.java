/*
 * Implements TypeConvert so that constructing it or calling any of its three methods throws a
 * RuntimeException instead of producing a double. The message names the class and its defining
 * class loader and says which container should load it. As a result, the first attempt to create
 * this converter reveals that the class came from the wrong loader.
 */
package com.taobao.mtop.api.typeconvert;

public class DoubleConvert implements TypeConvert {
    /**
     * Throws, so there is never an instance on which to call the overrides.
     */
    public DoubleConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DoubleConvert was loaded by " + DoubleConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning the double type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DoubleConvert was loaded by " + DoubleConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No numeric parsing takes place. Every input, including null or text that is not a number,
     * throws the same exception.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DoubleConvert was loaded by " + DoubleConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores returnType and throws the same exception.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.DoubleConvert was loaded by " + DoubleConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
