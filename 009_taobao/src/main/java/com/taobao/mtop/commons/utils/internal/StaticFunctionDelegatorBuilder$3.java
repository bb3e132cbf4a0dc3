/*
 * A cglib method interceptor that throws a RuntimeException for every call routed to it, reporting
 * which class loader defined this class rather than forwarding to the target.
 */
package com.taobao.mtop.commons.utils.internal;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

class StaticFunctionDelegatorBuilder$3 implements MethodInterceptor {
    /**
     * No argument is read: the exception is built from the class's own loader, so two different
     * proxied methods fail with the same message.
     */
    public Object intercept(final Object target, final Method method, final Object[] args, final MethodProxy methodProxy) throws Throwable {
        throw new RuntimeException(
                "com.taobao.mtop.commons.utils.internal.StaticFunctionDelegatorBuilder$3 was loaded by " + StaticFunctionDelegatorBuilder$3.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
