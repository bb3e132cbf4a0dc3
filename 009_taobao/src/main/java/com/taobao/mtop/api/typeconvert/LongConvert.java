/*
 * Implements TypeConvert so that every member throws a RuntimeException and no long value is
 * produced. The message is concatenated from the class name, the defining class loader and the
 * name of the container that should load the class. Since the constructor throws first, creating
 * the converter is where a wrong class path shows up.
 */
package com.taobao.mtop.api.typeconvert;

public class LongConvert implements TypeConvert {
    /**
     * Throws, so no instance is created and the overrides below stay unreachable through new.
     */
    public LongConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.LongConvert was loaded by " + LongConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than naming the long type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.LongConvert was loaded by " + LongConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never parses param. Large values, null and non-numeric text all throw the same exception.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.LongConvert was loaded by " + LongConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * returnType is not read. The call ends in the same exception.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.LongConvert was loaded by " + LongConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
