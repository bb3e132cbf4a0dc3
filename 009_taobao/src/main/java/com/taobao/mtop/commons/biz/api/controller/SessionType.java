/*
 * Declares two constants, REQUIRED and NOT_REQUIRED, for whether a session is needed.
 */
package com.taobao.mtop.commons.biz.api.controller;

public enum SessionType {
    REQUIRED, NOT_REQUIRED;
}
