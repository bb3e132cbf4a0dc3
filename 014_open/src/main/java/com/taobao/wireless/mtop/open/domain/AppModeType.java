/*
 * Application mode values MASTER and SLAVE, stored as the appModeType field of MtopOpenBiz.
 */
package com.taobao.wireless.mtop.open.domain;

/**
 * 无线网关的应用模式
 *
 */
public enum  AppModeType {

    MASTER, SLAVE

}
