/*
 * Implements TypeConvert so that the constructor and its three methods throw a RuntimeException
 * instead of turning input into an int. Each message reports the loader that defined the class and
 * names the container expected to load it. With a bootstrap-defined class, getClassLoader()
 * returns null, and concatenation then prints "was loaded by null".
 */
package com.taobao.mtop.api.typeconvert;

public class IntConvert implements TypeConvert {
    /**
     * Construction throws, so no IntConvert object ever exists to convert with.
     */
    public IntConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.IntConvert was loaded by " + IntConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning the int type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.IntConvert was loaded by " + IntConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Input such as "42" or null is never parsed. Each call throws.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.IntConvert was loaded by " + IntConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * returnType does not change the outcome. The method throws.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.IntConvert was loaded by " + IntConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
