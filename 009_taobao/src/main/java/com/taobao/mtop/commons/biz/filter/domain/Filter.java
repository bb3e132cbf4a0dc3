package com.taobao.mtop.commons.biz.filter.domain;

/**
 * The filter of a mock: which calls get it. Its type picks the handler that decides.
 */
public abstract class Filter {
    private FilterType type;

    public Filter() {
    }

    public FilterType getType() {
        return type;
    }

    public void setType(FilterType type) {
        this.type = type;
    }

    /**
     * The class a filter of the type is read into; null for a null type.
     */
    public static Class<? extends Filter> getClassByType(FilterType type) {
        if (type == FilterType.DEVICE_ID) {
            return DeviceIdFilter.class;
        }
        if (type == FilterType.USER_ID_MOD) {
            return UserIdModFilter.class;
        }
        return type == FilterType.PERCENTAGE ? PercentageFilter.class : null;
    }
}
