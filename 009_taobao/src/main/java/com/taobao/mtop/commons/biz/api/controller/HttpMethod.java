/*
 * Declares the three HTTP method kinds GET, POST and MIX. The constants work as ordinary enum
 * values, but getMethod and toEnum both throw a RuntimeException naming the class loader.
 */
package com.taobao.mtop.commons.biz.api.controller;

/**
 * http method type
 *
 */
public enum HttpMethod {

    GET, POST, MIX;

    public String getMethod() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HttpMethod "
                + "was loaded by " + HttpMethod.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Throws for any input, including null, so strings cannot be mapped to constants here; the
     * built-in valueOf still can.
     */
    public static HttpMethod toEnum(String httpMethod) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HttpMethod "
                + "was loaded by " + HttpMethod.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

}
