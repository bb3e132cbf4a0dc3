/*
 * Failure kinds that InvokeExcepResult maps to return codes.
 */
package com.taobao.mtop.commons.biz.domain.invoke;

public enum InvokeExceptEnum {
    HSF_TIME_OUT, HSF_NOT_FOUND, HSF_ERROR, BIZ_ERROR, OTHER;
}
