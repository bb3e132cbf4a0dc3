package com.taobao.mtop.commons.biz.api.controller;

/**
 * No constants are declared, so this enum has no values.
 */
public enum SessionType {
    ;
}
