package com.taobao.top.client.domain;

import java.io.Serializable;

/**
 * The answer to an access-control question: pass, or the error code and message (with a sub code
 * and message) that tell why not.
 */
public class ACResultDO implements Serializable {
	private static final long	serialVersionUID	= 1L;

	private boolean				pass;
	private String				errorCode;
	private String				errorMsg;
	private String				subCode;
	private String				subMsg;

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getSubMsg() {
		return subMsg;
	}

	public void setSubMsg(String subMsg) {
		this.subMsg = subMsg;
	}
}
