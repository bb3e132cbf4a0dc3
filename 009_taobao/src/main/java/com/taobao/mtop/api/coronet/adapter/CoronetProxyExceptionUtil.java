/*
 * Offers three static calls on an arbitrary object: whether it is a proxy exception, what its
 * error code is and what its error message is. Each of them, and the public constructor, throws a
 * RuntimeException. The message reports the class loader that loaded this class and says a
 * different container should have loaded it. The call shown in the class comment therefore ends in
 * that exception rather than a boolean. Callers need this class supplied by that other loader
 * before any of these checks can return.
 */
package com.taobao.mtop.api.coronet.adapter;

/**
 * 对class CoronetProxyException提供支持的入口 使用方式：在需要使用到CoronetProxyException的地方使用此类对其进行方法调用<br/>
 * 例如：<br/>
 * Object result = myProxyService.doSth();<br/>
 * boolean isCoronetProxyException =
 * CoronetProxyExceptionUtil.isCoronetProxyException(result);<br/>
 */
public class CoronetProxyExceptionUtil {
    /**
     * Construction always fails, which leaves the static methods as the only way in.
     */
    public CoronetProxyExceptionUtil() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionUtil was loaded by "
                        + CoronetProxyExceptionUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for every argument, null included, so no true or false result is produced.
     */
    public static final boolean isCoronetProxyException(Object obj) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionUtil was loaded by "
                        + CoronetProxyExceptionUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as String but never returns, so a caller expecting null for a non-matching object
     * gets the exception instead.
     */
    public static final String getErrorCodeFromCoronetProxyException(Object obj) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionUtil was loaded by "
                        + CoronetProxyExceptionUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for every input in the same way as the error code lookup.
     */
    public static final String getErrorMsgFromCoronetProxyException(Object obj) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetProxyExceptionUtil was loaded by "
                        + CoronetProxyExceptionUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
