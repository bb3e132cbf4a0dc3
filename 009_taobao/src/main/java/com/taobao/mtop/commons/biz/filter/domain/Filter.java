package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Fake Filter
 */
public abstract class Filter {
    /**
     * Every subclass constructor must call this one, so constructing any Filter type throws here,
     * and the message always names Filter rather than the subclass.
     */
    public Filter() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.Filter was loaded by " + Filter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public FilterType getType() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.Filter was loaded by " + Filter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setType(FilterType type) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.Filter was loaded by " + Filter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Besides FilterType.getById, this is the only static entry point in the hierarchy; it throws
     * for any type, null included, without inspecting it.
     */
    public static Class<? extends Filter> getClassByType(FilterType type) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.Filter was loaded by " + Filter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
