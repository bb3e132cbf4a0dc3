/*
 * Implements TypeConvert so that the constructor and the three overridden methods all throw
 * RuntimeException with the same message. The message is built by string concatenation around
 * getClassLoader(). If the bootstrap loader defined the class, that call returns null and the text
 * reads "was loaded by null".
 */
package com.taobao.mtop.api.typeconvert;

public class ByteConvert implements TypeConvert {

    /**
     * Throwing here means new ByteConvert() never completes, so no instance exists to call the
     * methods on.
     */
    public ByteConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteConvert was loaded by " + ByteConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than naming a parameter type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteConvert was loaded by " + ByteConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any param, null included, ends in the same exception. No byte is produced.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteConvert was loaded by " + ByteConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The returnType argument is ignored. The result is the same exception as the one-argument
     * overload.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.ByteConvert was loaded by " + ByteConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
