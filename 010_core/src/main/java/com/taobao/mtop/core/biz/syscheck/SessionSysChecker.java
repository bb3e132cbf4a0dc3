/*
 * Checks login only for APIs whose controller requires a session. When a checker is registered for
 * SESSION in SysCheckerExtensionService, it decides instead. Otherwise the request needs a
 * WapSession with a positive user number id. A missing controller or any other session type
 * passes.
 */
package com.taobao.mtop.core.biz.syscheck;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

/**
 * 
 * 会话检查
 * 
 */
public class SessionSysChecker implements SysChecker {
	
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

	@Override
	public boolean doSysCheck(ApiContext context) {
		ApiController controller = context.getController();
		if (null != controller && controller.getSessionType() == SessionType.REQUIRED) {
			// 有特殊会话检查器就处理它自己的
			SysChecker extensionSysChecker = SysCheckerExtensionService.getInstance().
					getExtensionSysChecker(SysCheckerExtensionService.BizCheckType.SESSION);
			// The extension's result is returned as it is, including any error it sets, and the
			// built-in session test below is skipped.
			if (extensionSysChecker != null) {
				boolean doSysCheck = extensionSysChecker.doSysCheck(context);
				LOGGER.debug("[SessionSysChecker] session checker by extension[%s]，apiv:[%s],checkResult:[%s]",
						extensionSysChecker.getClass(), context.getController().getApiV(), doSysCheck);
				return doSysCheck;
			}
			WapSession wapSession = context.getRequest().getWapSession();
			// A null session counts as not logged in, as does a user number id of zero or less.
			// Both fail with FAIL_SYS_SESSION_EXPIRED.
			if (null != wapSession && wapSession.getUserNumId() > 0) {
				return true;
			}
			ApiRequest request = context.getRequest();
			LOGGER.error("[SessionSysChecker] session expired, sid:" + request.getSid());
			context.getInvokeResult().setRet(SysError.FAIL_SYS_SESSION_EXPIRED.getErrorRet());
			return false;
		}
		return true;
	}
}
