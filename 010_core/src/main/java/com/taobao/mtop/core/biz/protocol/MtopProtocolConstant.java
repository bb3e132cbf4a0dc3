package com.taobao.mtop.core.biz.protocol;

/**
 * Mtop协议常量值
 * 
 *
 */
public final class MtopProtocolConstant {

    /**
     * gw版本 5.0
     */
    public static final String GW5_0 = "5.0";
    /**
     * gw版本 5.1
     */
    public static final String GW5_1 = "5.1";

    /**
     * gw版本 6.2
     */
    public static final String GW6_2 = "6.2";
}
