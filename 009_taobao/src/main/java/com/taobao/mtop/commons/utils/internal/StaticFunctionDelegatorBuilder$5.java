/*
 * A cglib callback filter whose accept throws a RuntimeException instead of returning a callback
 * index, naming the loader that defined this class.
 */
package com.taobao.mtop.commons.utils.internal;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

class StaticFunctionDelegatorBuilder$5 implements CallbackFilter {
    public int accept(final Method method) {
        // cglib asks this for each method when it builds a proxy class, so building any proxy
        // class that uses this filter fails.
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder$5 was loaded by " + StaticFunctionDelegatorBuilder$5.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
