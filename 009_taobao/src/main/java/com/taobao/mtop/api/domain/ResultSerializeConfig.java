/*
 * Models one boolean serialization option with a fluent setter. Every member, including the
 * constructor, throws a RuntimeException naming this class's class loader, so no instance can be
 * built or used.
 */
package com.taobao.mtop.api.domain;

public class ResultSerializeConfig {
    /**
     * Because construction throws, no instance exists to pass to ServerApiResponse's accessors for
     * this type, and those accessors throw as well.
     */
    public ResultSerializeConfig() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ResultSerializeConfig" + " was loaded by " + ResultSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isCommonVOResult() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ResultSerializeConfig" + " was loaded by " + ResultSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * The signature returns ResultSerializeConfig for chaining, but the method throws before
     * returning, so a chained call never proceeds.
     */
    public ResultSerializeConfig setCommonVOResult(boolean commonVOResult) {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.ResultSerializeConfig" + " was loaded by " + ResultSerializeConfig.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
