/*
 * Turns a failed backend call into a result that is never successful and has no output, deriving
 * its return code from the failure type.
 */
package com.taobao.mtop.commons.biz.domain.invoke;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;

/**
 * 后端调用失败的结果：超时、服务不存在、调用错误等，返回码取自失败类型.
 */
public class InvokeExcepResult  implements InnerInvokeResult {

	private final InvokeExceptEnum invokeExceptEnum;

	private final EntranceType entranceType;

	public String getRet() {
		// BIZ_ERROR and OTHER fall to the default FAIL_SYS_SERVICE_FAULT code, while a null type
		// throws NullPointerException at this switch.
		switch (invokeExceptEnum) {
			case HSF_TIME_OUT:
				return SysError.FAIL_SYS_HSF_TIMEOUT.getErrorRet();
			case HSF_NOT_FOUND:
				return SysError.FAIL_SYS_HSF_NOTFOUND.getErrorRet();
			case HSF_ERROR:
				return SysError.FAIL_SYS_HSF_INVOKE_ERROR.getErrorRet();
			default:
				return SysError.FAIL_SYS_SERVICE_FAULT.getErrorRet();
		}
	}

	public boolean isSuccess() {
		return false;
	}

	public InvokeExcepResult(InvokeExceptEnum invokeExceptEnum, EntranceType entranceType) {
		this.invokeExceptEnum = invokeExceptEnum;
		this.entranceType = entranceType;
	}

	public String getOutput() {
		return null;
	}

}
