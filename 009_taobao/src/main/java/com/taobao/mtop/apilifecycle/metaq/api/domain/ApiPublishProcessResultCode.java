/*
 * Enum of result codes for publish processing, holding a single constant whose code and
 * description accessors both throw a RuntimeException.
 */
package com.taobao.mtop.apilifecycle.metaq.api.domain;

public enum ApiPublishProcessResultCode {

    /**
     * The only constant, so values() has length one; the enum declares no constructor, so
     * referring to this constant or to values() does not throw.
     */
    PROCESS_SUCCESS;

    /**
     * Throws on every call, so code that maps the constant to a string must use name() or
     * toString() instead.
     */
    public String getCode() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResultCode was loaded by "
                + ApiPublishProcessResultCode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Same exception as getCode; no description text is available.
     */
    public String getDesc() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResultCode was loaded by "
                + ApiPublishProcessResultCode.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
