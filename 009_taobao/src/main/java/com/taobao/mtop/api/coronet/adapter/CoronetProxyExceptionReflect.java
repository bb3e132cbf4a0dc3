/*
 * Takes two cglib FastMethod handles meant for reading an error code and an error message from an
 * exception object. The constructor and both readers throw a RuntimeException naming the class
 * loader that loaded this class. Because construction itself fails, getErrorCode and
 * getErrorMessage cannot be reached through an instance made with `new`.
 */
package com.taobao.mtop.api.coronet.adapter;

import net.sf.cglib.reflect.FastMethod;

public class CoronetProxyExceptionReflect {
    /**
     * Throws before storing either FastMethod, so a subclass constructor calling super fails the
     * same way.
     */
    public CoronetProxyExceptionReflect(FastMethod errorCodeMethod,
                                        FastMethod errorMessageMethod) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionReflect was loaded by "
                        + CoronetProxyExceptionReflect.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Always throws, so no String, not even null, comes back for any argument.
     */
    public String getErrorCode(Object exception) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionReflect was loaded by "
                        + CoronetProxyExceptionReflect.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Behaves like getErrorCode: the passed object is not inspected before the exception is
     * raised.
     */
    public String getErrorMessage(Object exception) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionReflect was loaded by "
                        + CoronetProxyExceptionReflect.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
