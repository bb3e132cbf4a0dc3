/*
 * Exposes a request check and a context lookup as static calls, plus a public constructor, and all
 * three throw a RuntimeException instead of returning. The message names the class loader that
 * loaded this class and says a different container should have loaded it. A failure here therefore
 * points at how the class was loaded, not at the request being handled.
 */
package com.taobao.mtop.api.coronet.adapter;

public class CoronetContextUtil {
    /**
     * Any `new` throws, so no instance is ever created and the static methods are the only entry
     * points.
     */
    public CoronetContextUtil() {
        // If the bootstrap loader loaded the class, getClassLoader returns null and string
        // concatenation prints "null" in the message.
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetContextUtil was loaded by "
                        + CoronetContextUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields true or false, so a caller branching on the result reaches neither branch and
     * gets the exception instead.
     */
    public static final boolean isRequestFromMtop() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetContextUtil was loaded by "
                        + CoronetContextUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return Object but always throws, so a null check on the result is never reached.
     */
    public static final Object getCoronetContext() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.CoronetContextUtil was loaded by "
                        + CoronetContextUtil.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
