/*
 * Holds the string keys "wua", "ua" and "umid" as constants for passing request parameters.
 */
package com.taobao.mtop.api.domain;

public final class RequestPassParamConstant {
    /**
     * WUA
     */
    public static final String WUA = "wua";
    /**
     * UA
     */
    public static final String UA = "ua";
    /**
     * umid
     */
    public static final String UMID = "umid";
}
