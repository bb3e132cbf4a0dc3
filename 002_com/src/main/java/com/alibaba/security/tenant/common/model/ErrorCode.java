/*
 * Integer status codes: 200 marks success and 500 marks an unknown error.
 */
package com.alibaba.security.tenant.common.model;

public class ErrorCode {
    public static final int SUCCESS_CODE = 200;
    public static final int UNKNOWN_ERROR = 500;
}
