package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Fake FilterType
 *
 */

public enum FilterType {
    /**
     * The enum declares no constants, so values() is empty and id is never set.
     */
    ;
    public int    id;

    public static FilterType getById(int id) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.FilterType was loaded by " + FilterType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
