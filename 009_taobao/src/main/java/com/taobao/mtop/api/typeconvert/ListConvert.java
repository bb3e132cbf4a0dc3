/*
 * Implements TypeConvert for lists, but creating it or calling any overridden method throws a
 * RuntimeException. The message names the class, the loader that loaded it and the container
 * expected to load it. No list is ever built, and the failing constructor keeps the three methods
 * from being reached on a new object.
 */
package com.taobao.mtop.api.typeconvert;

public class ListConvert implements TypeConvert {

    /**
     * Throws immediately. new ListConvert() never yields a converter.
     */
    public ListConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ListConvert was loaded by " + ListConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning the list type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ListConvert was loaded by " + ListConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * param is never split or copied into a list. Empty, null and populated input all throw.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ListConvert was loaded by " + ListConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * returnType is ignored, and the call throws like the single-argument overload.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ListConvert was loaded by " + ListConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
