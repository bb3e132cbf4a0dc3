/*
 * Implements TypeConvert for String, but the constructor, getParameterType and both convert
 * overloads each throw a RuntimeException built from the class name and its class loader. Since no
 * instance can be constructed, no conversion result is ever produced, and a null or non-String
 * argument behaves no differently from a valid one.
 */
package com.taobao.mtop.api.typeconvert;

public class StringConvert implements TypeConvert {
    public StringConvert() {
        // If the class were loaded by the bootstrap loader, getClassLoader returns null and the
        // concatenation prints the word null in that spot.
        throw new RuntimeException(
                StringConvert.class.getName()
                        + " was loaded by "
                        + StringConvert.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                        + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class getParameterType() {
        throw new RuntimeException(
                StringConvert.class.getName()
                        + " was loaded by "
                        + StringConvert.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                        + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object obj) {
        throw new RuntimeException(
                StringConvert.class.getName()
                        + " was loaded by "
                        + StringConvert.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                        + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object pType, Class clazz) {
        throw new RuntimeException(
                StringConvert.class.getName()
                        + " was loaded by "
                        + StringConvert.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                        + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
