/*
 * Declares a class with a no-argument constructor and a static register method taking a
 * TypeConvert and a Class. Both throw a RuntimeException built from the class name and its class
 * loader, so nothing is ever registered and no instance exists.
 */
package com.taobao.mtop.api.method;

import com.taobao.mtop.api.typeconvert.TypeConvert;

public class MethodParamConvertService {
    /**
     * The constructor throws before any setup happens.
     */
    public MethodParamConvertService() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MethodParamConvertService was loaded by " + MethodParamConvertService.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static, register can be called without an instance, yet it throws on its first line,
     * so a TypeConvert passed for a Class is never kept and a later lookup would find nothing.
     */
    public static void register(TypeConvert typeConvert, Class type) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.MethodParamConvertService was loaded by " + MethodParamConvertService.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
