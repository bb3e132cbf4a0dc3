/*
 * Wraps the backend's MessageResponse, taking the return code from its first ret entry and the
 * output from its JSON.
 */
package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.commons.biz.constant.SysError;

import java.util.List;

/**
 * 后端调用返回的结果：转换后的MessageResponse.
 */
public class InvokeSuccessResult implements InnerInvokeResult {

	private final MessageResponse messageResponse;

	public InvokeSuccessResult(MessageResponse messageResponse) {
		this.messageResponse = messageResponse;
	}

	public MessageResponse getMessageResponse() {
		return messageResponse;
	}

	public String getRet() {
		List<String> ret = messageResponse == null ? null : messageResponse.getRet();
		// A null response, a null list or an empty list each give null, which isSuccess then
		// treats as failure.
		return ret == null || ret.isEmpty() ? null : ret.get(0);
	}

	public boolean isSuccess() {
		String ret = getRet();
		return ret != null && ret.startsWith(SysError.SUCCESS.getErrorCode());
	}

	public String getOutput() {
		return messageResponse == null ? null : messageResponse.getJson();
	}

}
