/*
 * Enum for publish types with no constants, a static lookup by int and two instance accessors; the
 * lookup always throws a RuntimeException and the accessors cannot be reached through any
 * constant.
 */
package com.taobao.mtop.apilifecycle.metaq.api.domain;

public enum ApiPublishType {

    /**
     * The empty constant list means values() returns an empty array and valueOf throws
     * IllegalArgumentException for any name.
     */
    ;

    /**
     * Throws for every int, so no value, not even null, is ever returned.
     */
    public static ApiPublishType get(int type) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType was loaded by "
                + ApiPublishType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No constant exists to call this on; its body throws the same exception anyway.
     */
    public String getPublishDesc() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType was loaded by "
                + ApiPublishType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Unreachable through a constant like the description accessor; the body also throws.
     */
    public int getPublishType() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType was loaded by "
                + ApiPublishType.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
