package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Fake PercentageFilter
 *
 */
public class PercentageFilter extends Filter {
    /**
     * Filter's constructor runs first and throws, so this class's own message never surfaces from
     * new PercentageFilter().
     */
    public PercentageFilter() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.PercentageFilter was loaded by " + PercentageFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With no instance possible, the percentage accessors are never reached; no range is kept for
     * the value, since setPercentage stores nothing.
     */
    public int getPercentage() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.PercentageFilter was loaded by " + PercentageFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPercentage(int percentage) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.PercentageFilter was loaded by " + PercentageFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
