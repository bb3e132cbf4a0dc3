/*
 * A cglib method interceptor whose intercept throws a RuntimeException on each call, naming this
 * class's loader, so a proxy using it never completes a method call.
 */
package com.taobao.mtop.commons.utils.internal;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

class StaticFunctionDelegatorBuilder$4 implements MethodInterceptor {
    /**
     * Because methodProxy is never invoked, the superclass method behind the proxy is not run for
     * any call that is routed here.
     */
    public Object intercept(final Object target, final Method method, final Object[] args, final MethodProxy methodProxy) throws Throwable {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder$4 was loaded by " + StaticFunctionDelegatorBuilder$4.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
