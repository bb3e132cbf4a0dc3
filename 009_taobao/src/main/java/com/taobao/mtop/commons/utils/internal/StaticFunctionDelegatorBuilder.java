/*
 * Every constructor and method of this DynamicClassBuilder subclass throws a RuntimeException, so
 * no instance is ever returned and no call yields a builder, an interface, an object or a loader.
 * Each message is assembled at throw time from
 * StaticFunctionDelegatorBuilder.class.getClassLoader(), so it reports whichever loader actually
 * defined this class.
 */
package com.taobao.mtop.commons.utils.internal;

import java.lang.reflect.Method;

/**
 * Placeholder for the SDK class supplied by the Pandora Container. Every member throws when this copy is loaded
 * instead of the container's one.
 */

public class StaticFunctionDelegatorBuilder extends DynamicClassBuilder {
    public StaticFunctionDelegatorBuilder() {
        // Java requires the superclass constructor call to come first, so DynamicClassBuilder's
        // no-argument constructor runs before the throw below.
        super();
        if (true) {
            throw new RuntimeException(
                    "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public StaticFunctionDelegatorBuilder(ClassLoader loader) {
        // The loader argument is neither stored nor passed on; the parent's no-argument
        // constructor runs, and then the throw follows.
        super();
        if (true) {
            throw new RuntimeException(
                    "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Returns this type so calls can be chained, but it throws before adding anything, so a chain
     * such as addClass(a).addMethod(m) stops at its first call.
     */
    public StaticFunctionDelegatorBuilder addClass(Class<?> clazz) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public StaticFunctionDelegatorBuilder addMethod(Method m) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The overload that takes a method name throws in the same way as addMethod(Method), and
     * neither one records the method or the name.
     */
    public StaticFunctionDelegatorBuilder addMethod(Method m, String methodName) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No interface is built or returned; the call throws whether or not any classes or methods
     * were added first.
     */
    public Class<?> getMixinInterface() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object toObject() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides DynamicClassBuilder's getClassLoader with a throw, so code that holds this object
     * through its parent type also fails here instead of getting a loader.
     */
    @Override
    public ClassLoader getClassLoader() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder was loaded by " + StaticFunctionDelegatorBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
