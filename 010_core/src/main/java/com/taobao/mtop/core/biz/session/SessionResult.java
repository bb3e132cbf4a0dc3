/*
 * Carries the outcome of a session lookup: a success flag, the error describing a failure, and the
 * session when one was obtained. It is a plain mutable holder. The no-argument constructor leaves
 * success false and both references null, so callers should check isSuccess before reading the
 * session.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.session.TaobaoSession;

/**
 * Session服务返回结果封装
 *
 */
public class SessionResult {
	private boolean success;//是否已经成功获取session
	private SysError sysError;
	private TaobaoSession session;
	public SessionResult() {
		super();
	}
	public SessionResult(boolean success, SysError sysError, TaobaoSession session) {
		super();
		this.success = success;
		this.sysError = sysError;
		this.session = session;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public SysError getSysError() {
		return sysError;
	}
	public void setSysError(SysError sysError) {
		this.sysError = sysError;
	}
	public TaobaoSession getSession() {
		return session;
	}
	public void setSession(TaobaoSession session) {
		this.session = session;
	}

}
