package com.taobao.mtop.core.biz.util;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

/**
 * Entrance groups.
 */
public final class EntranceUtil {

    private EntranceUtil() {
    }

    /**
     * True for the entrances web pages call: RESTFUL_H5 and H5Update.
     */
    public static boolean checkIfH5Request(EntranceType entranceType) {
        return EntranceType.RESTFUL_H5 == entranceType || EntranceType.H5Update == entranceType;
    }
}
