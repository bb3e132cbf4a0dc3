package com.taobao.mtop.commons.biz.filter.domain;

/**
 * Fake UserIdModFilter
 *
 */
public class UserIdModFilter extends Filter {
    /**
     * As in the other filters, the implicit super() throws before this body runs, so callers never
     * see the UserIdModFilter message.
     */
    public UserIdModFilter() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * mod, min and max pass only through methods that throw. No field holds them, and no relation
     * such as min below max or a nonzero mod is checked.
     */
    public int getMod() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A mod of zero or a negative value gets the same exception as any other input, since the
     * argument is never read.
     */
    public void setMod(int mod) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getMin() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMin(int min) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getMax() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMax(int max) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter was loaded by " + UserIdModFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
