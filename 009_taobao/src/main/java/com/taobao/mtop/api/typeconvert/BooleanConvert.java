/*
 * Implements TypeConvert so that the constructor and all three overridden methods throw a
 * RuntimeException instead of converting anything. Each message joins the class name, the class
 * loader that actually loaded it and the container that should load it, so a wrong class path
 * fails at first use with a message that shows the cause.
 */
package com.taobao.mtop.api.typeconvert;

public class BooleanConvert implements TypeConvert {
    /**
     * Throws at once, so new BooleanConvert() never returns an instance and the methods below
     * cannot be reached through normal construction.
     */
    public BooleanConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.BooleanConvert was loaded by " + BooleanConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a Class, so no caller can learn the parameter type from this
     * class.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.BooleanConvert was loaded by " + BooleanConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for every param, including null. No boolean value is ever produced.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.BooleanConvert was loaded by " + BooleanConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The returnType argument is never read. The call throws before it matters.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.BooleanConvert was loaded by " + BooleanConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
