package com.taobao.mtop.commons.biz.filter.domain;

import java.util.Set;

/**
 * Lets through the calls from the listed device ids.
 *
 */
public class DeviceIdFilter extends Filter {
    private Set<String> set;

    public DeviceIdFilter() {
    }

    public Set<String> getSet() {
        return set;
    }

    public void setSet(Set<String> set) {
        this.set = set;
    }
}
