/*
 * Implements TypeConvert with the constructor and every overridden method throwing a
 * RuntimeException. The message is assembled from the class name, the result of getClassLoader()
 * and a note on the container that should load it. No float is ever produced, and because
 * construction fails, none of the other members can be reached on a newly built object.
 */
package com.taobao.mtop.api.typeconvert;

public class FloatConvert implements TypeConvert {
    /**
     * Aborts construction unconditionally, so new FloatConvert() always ends in the exception.
     */
    public FloatConvert () {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.FloatConvert was loaded by " + FloatConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a parameter type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.FloatConvert was loaded by " + FloatConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * param is never read. Null and numeric input fail the same way.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.FloatConvert was loaded by " + FloatConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither argument is used. The call throws like the one-argument version.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.FloatConvert was loaded by " + FloatConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
