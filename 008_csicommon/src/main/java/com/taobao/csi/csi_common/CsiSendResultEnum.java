/*
 * Lists send outcomes: SUCCESS, numbered missing-field and format errors, and token, media,
 * queue-send and flow-control failures.
 */
package com.taobao.csi.csi_common;

public enum CsiSendResultEnum {
	//发送成功
	SUCCESS,
	
	//通用必填备注（空值or空串））
	REQUIRE_MISSING_00,
	REQUIRE_MISSING_01,
	REQUIRE_MISSING_02,
	REQUIRE_MISSING_03,
	REQUIRE_MISSING_04,
	REQUIRE_MISSING_05,
	REQUIRE_MISSING_06,
	REQUIRE_MISSING_07,
	REQUIRE_MISSING_08,
	REQUIRE_MISSING_09,
	REQUIRE_MISSING_10,
	REQUIRE_MISSING_11,
	REQUIRE_MISSING_12,
	REQUIRE_MISSING_13,
	REQUIRE_MISSING_14,
	REQUIRE_MISSING_15,
	REQUIRE_MISSING_16,
	REQUIRE_MISSING_17,
	REQUIRE_MISSING_18,
	
	//通用错误格式描述
	WRONG_FORMAT_00,
	WRONG_FORMAT_01,
	WRONG_FORMAT_02,
	WRONG_FORMAT_03,
	WRONG_FORMAT_04,
	WRONG_FORMAT_05,
	
	//token合法性
	ILLEGAL_TOKEN,
	
	//媒体资源相关
	ILLEGAL_IMAGE_PARAM,
	ILLEGAL_VIDEO_PARAM,
	ILLEGAL_AUDIO_PARAM,
	
	//消息管壁内部错误
	METAQ_SEND_ERROR,
	
	//消息管壁返回，流控
	SERVER_FLOW_CONTROL;
	
	@Override
	public String toString(){
		// Same text as the constant name, so CsiSendResult.getCode and toString print identical
		// codes, e.g. SERVER_FLOW_CONTROL.
		return this.name();
	}
}
