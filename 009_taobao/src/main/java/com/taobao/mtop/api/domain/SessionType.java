package com.taobao.mtop.api.domain;

/**
 * The enum declares no constants, so values() is always empty.
 */
public enum SessionType {
    ;
}
