package com.taobao.mtop.commons.biz.api.domain;

/**
 * api domain常量定义
 */
public interface ApiDomainConstant {

    /** 线上环境 **/
    String ON_LINE = "ONLINE";

    /** 预发环境 **/
    String PRE     = "PRE";

    /** 日常环境 **/
    String DAILY   = "DAILY";

    /** 日常环境 **/
    String DAILY2  = "DAILY2";
}
