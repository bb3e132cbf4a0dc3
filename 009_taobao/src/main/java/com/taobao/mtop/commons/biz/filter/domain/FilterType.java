package com.taobao.mtop.commons.biz.filter.domain;

/**
 * The filter kinds of a mock; id is the filterType of a mock published through the data sync.
 *
 */

public enum FilterType {
    DEVICE_ID(1),//listed device ids
    USER_ID_MOD(2),//user id mod in a range
    PERCENTAGE(3);//a percentage of calls
    public int    id;

    FilterType(int id) {
        this.id = id;
    }

    /**
     * Returns null for an unknown id.
     */
    public static FilterType getById(int id) {
        for (FilterType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
