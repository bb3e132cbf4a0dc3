package com.taobao.mtop.core.biz.util;

import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

/**
 * Request details for log lines.
 */
public final class DumpUtil {

    private DumpUtil() {
    }

    /**
     * The Referer header of an h5 request, or null.
     */
    public static String getH5Referer(MtopRequest mtopRequest) {
        return mtopRequest == null ? null : mtopRequest.getHeader("Referer");
    }
}
