/*
 * Declares an enum with no constants, fields or methods.
 */
package com.taobao.mtop.commons.biz.api.domain;

public enum BizParamTransportEnum {
	;

	BizParamTransportEnum() {
	}

}
