/*
 * Gives Object a TypeConvert implementation in which the constructor and every method only throw a
 * RuntimeException, so nothing is ever converted. The message joins the class name with the class
 * loader that loaded it, so a stack trace shows which loader picked this class up instead of the
 * container the message asks for. Because construction fails, the instance methods below cannot be
 * reached by ordinary code.
 */
package com.taobao.mtop.api.typeconvert;

public class ObjectConvert implements TypeConvert {
    public ObjectConvert() {
        // Throwing here blocks creation outright, including reflective creation, because any
        // subclass constructor must run this one too.
        throw new RuntimeException(ObjectConvert.class.getName() + " was loaded by "
                                   + ObjectConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class getParameterType() {
        throw new RuntimeException(ObjectConvert.class.getName() + " was loaded by "
                                   + ObjectConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object object) {
        throw new RuntimeException(ObjectConvert.class.getName() + " was loaded by "
                                   + ObjectConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object convert(Object object, Class clazz) {
        throw new RuntimeException(ObjectConvert.class.getName() + " was loaded by "
                                   + ObjectConvert.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
