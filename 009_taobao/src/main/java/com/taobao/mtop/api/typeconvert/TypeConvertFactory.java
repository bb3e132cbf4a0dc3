/*
 * Static converter entry points: init, registerConvert, getTypeConvert and the synchronized
 * getTypeConvert2 all throw a RuntimeException naming the class and its loader. No map or other
 * field exists, so nothing registered is ever stored or returned. Unlike the converter instance
 * methods, these statics are reachable without an instance, so the first call to any of them is
 * where a misloaded class shows up.
 */
package com.taobao.mtop.api.typeconvert;

public class TypeConvertFactory {
    public TypeConvertFactory() {
        throw new RuntimeException(TypeConvertFactory.class.getName() + " was loaded by "
                + TypeConvertFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void init() {
        throw new RuntimeException(TypeConvertFactory.class.getName() + " was loaded by "
                + TypeConvertFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void registerConvert(Class clazz, TypeConvert convert) {
        // Neither argument is examined; a null class or converter fails with the same exception as
        // a valid pair.
        throw new RuntimeException(TypeConvertFactory.class.getName() + " was loaded by "
                + TypeConvertFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static TypeConvert getTypeConvert(Class clazz) {
        // No lookup happens, so there is no null-return or fallback case for an unregistered
        // class.
        throw new RuntimeException(TypeConvertFactory.class.getName() + " was loaded by "
                + TypeConvertFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static synchronized TypeConvert getTypeConvert2(Class clazz, String appName) {
        // The synchronized modifier makes each caller take the TypeConvertFactory class lock
        // before the throw, so concurrent callers fail one at a time; appName is never read.
        throw new RuntimeException(TypeConvertFactory.class.getName() + " was loaded by "
                + TypeConvertFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
