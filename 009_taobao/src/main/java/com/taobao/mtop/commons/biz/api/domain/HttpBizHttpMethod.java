/*
 * Declares an enum with no constants; values() returns an empty array.
 */
package com.taobao.mtop.commons.biz.api.domain;

public enum HttpBizHttpMethod {
	;

    HttpBizHttpMethod() {
    }
}
