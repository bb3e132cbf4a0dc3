package com.taobao.mtop.commons.biz.domain.invoke;

/**
 * This enum declares no constants, so values() returns an empty array and valueOf always throws.
 */
public enum InvokeExceptEnum {
    ;
}
