package com.taobao.mtop.commons.biz.filter.domain;

import java.util.Set;

/**
 * Fake DeviceIdFilter
 *
 */
public class DeviceIdFilter extends Filter {
    /**
     * The implicit super() call runs Filter's constructor first, and that throws, so new
     * DeviceIdFilter() always fails with the Filter message and this throw is never reached.
     */
    public DeviceIdFilter() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.DeviceIdFilter was loaded by " + DeviceIdFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No instance can be built, so this getter and setter are never actually invoked.
     */
    public Set<String> getSet() {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.DeviceIdFilter was loaded by " + DeviceIdFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSet(Set<String> set) {
        throw new RuntimeException(
                "com.taobao.mtop.commons.biz.filter.domain.DeviceIdFilter was loaded by " + DeviceIdFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
