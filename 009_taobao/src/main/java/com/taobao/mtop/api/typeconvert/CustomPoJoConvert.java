/*
 * Implements TypeConvert for a caller-chosen parameter class, but every constructor and method
 * throws a RuntimeException and converts nothing. The text of each message names this class and
 * the loader that defined it, and says which container should load it. The message is concatenated
 * at each throw, so it reflects the live loader, or "null" if the bootstrap loader defined the
 * class.
 */
package com.taobao.mtop.api.typeconvert;

public class CustomPoJoConvert implements TypeConvert {
    /**
     * The paramType argument is never stored. Construction throws for every value, including null.
     */
    public CustomPoJoConvert(Class<?> paramType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CustomPoJoConvert was loaded by " + CustomPoJoConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so the class passed to the constructor can never be read back.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CustomPoJoConvert was loaded by " + CustomPoJoConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every param leads to the same exception. No object of the custom type is built.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CustomPoJoConvert was loaded by " + CustomPoJoConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message string is split across lines but matches the other throws. returnType is
     * ignored.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.CustomPoJoConvert was loaded by " + CustomPoJoConvert.class.getClassLoader()
                +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
