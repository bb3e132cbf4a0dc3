/*
 * An enum with no constants, so values() returns an empty array.
 */
package com.taobao.mtop.commons.biz.api.domain;

/**
 * 服务器类型
 *
 */
public enum ServerType {
    ;
}
