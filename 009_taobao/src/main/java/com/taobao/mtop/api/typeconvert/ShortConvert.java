/*
 * Implements TypeConvert for Short in name only: the constructor and all three interface methods
 * throw a RuntimeException whose message carries the class name and its class loader. Because the
 * only constructor throws, no instance or subclass instance can be made by normal means, so the
 * pType arguments of the convert overloads are never read. The loader printed in the message tells
 * a maintainer which class path supplied this class.
 */
package com.taobao.mtop.api.typeconvert;

public class ShortConvert implements TypeConvert {
    public ShortConvert() {
        // Any new ShortConvert() fails here, before the object is usable.
        throw new RuntimeException(ShortConvert.class.getName() + " was loaded by "
                                   + ShortConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class getParameterType() {
        throw new RuntimeException(ShortConvert.class.getName() + " was loaded by "
                                   + ShortConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object pType) {
        throw new RuntimeException(ShortConvert.class.getName() + " was loaded by "
                                   + ShortConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object pType, Class clazz) {
        throw new RuntimeException(ShortConvert.class.getName() + " was loaded by "
                                   + ShortConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
