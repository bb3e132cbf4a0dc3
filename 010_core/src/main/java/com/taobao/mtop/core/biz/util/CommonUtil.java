package com.taobao.mtop.core.biz.util;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;

import java.util.regex.Pattern;

/**
 * Small helpers shared by the request components.
 */
public final class CommonUtil {

    private static final Pattern JSONP_CALLBACK_NAME = Pattern.compile("[A-Za-z0-9_$.]+");

    private CommonUtil() {
    }

    /**
     * The key of an API version: api + "_" + v, lower-cased, e.g. "mtop.foo.get_1.0".
     */
    public static String getApiV(String api, String v) {
        return (api + "_" + v).toLowerCase();
    }

    /**
     * For answers whose body is already serialized (business output, cache, mock): jsonp and
     * originaljsonp become emptyjsonp (the body is wrapped in the callback only), every other type
     * becomes emptyjson (the body is written as it is).
     */
    public static void convert2NonSerializeType(ApiRequest apiRequest) {
        String type = apiRequest.getType();
        if ("jsonp".equals(type) || "originaljsonp".equals(type)) {
            apiRequest.setType("emptyjsonp");
        } else {
            apiRequest.setType("emptyjson");
        }
    }

    /**
     * The body already set is written as it is.
     */
    public static void convert2EmptyJsonSerializeType(ApiRequest apiRequest) {
        apiRequest.setType("emptyjson");
    }

    /**
     * Whether a JSONP callback is a plain name (letters, digits, "_", "$", "."), so no script can
     * ride in it.
     */
    public static boolean isJsonpCallbackName(String callback) {
        return JSONP_CALLBACK_NAME.matcher(callback).matches();
    }

    /**
     * The parts joined in order; a null part is left out.
     */
    public static String buildOutputJsonp(String... parts) {
        StringBuilder output = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                output.append(part);
            }
        }
        return output.toString();
    }

    /**
     * A value in 0..99 taken from the time stamp (its last two decimal digits), used for
     * percentage switches.
     */
    public static int mod100Rand(long timeStamp) {
        return (int) Math.abs(timeStamp % 100);
    }
}
