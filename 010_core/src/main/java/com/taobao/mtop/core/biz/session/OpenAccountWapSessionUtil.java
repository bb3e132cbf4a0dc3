/*
 * Builds a WapSession for open-account requests from two attributes stored on the session: a login
 * name used as the nick and an id parsed into the numeric user id. It returns null when there is
 * no session or when the request's SDK features do not mark it as an open-account request, and it
 * always tags the result with the OPEN_ACCOUNT session type.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.SessionType;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.session.TaobaoSession;

/**
 * 开放平台M站登录信息获取
 * 
 */
public final class OpenAccountWapSessionUtil {
	
	private static final String OPEN_ACCOUNT_ID="openAccountId";//userid
	
	private static final String OPEN_ACCOUNT_LOGIN_NAME="openAccountLoginName";//显示昵称
	
	public static final WapSession getWapSession(ApiContext context, TaobaoSession taobaoSession) {
		ApiRequest request = context.getRequest();
		// The null-session check comes after reading the request from the context, so context must
		// be non-null even when the session is null.
		if(null == taobaoSession) return null;
		if(!request.getSdkSupportFeatures().isOpenAccountRequest()) {//非开放平台请求
			return null;
		}
		String userNick = (String)taobaoSession.getAttribute(OPEN_ACCOUNT_LOGIN_NAME);
		// The user id stays 0 when the attribute is missing or blank, or when it fails to parse;
		// for example, "12a" is logged and leaves 0.
		Long userId = 0L;
		String userIdStr = (String)taobaoSession.getAttribute(OPEN_ACCOUNT_ID);
		if(StringUtil.isNotBlank(userIdStr)) {
			try{
				userId = Long.valueOf(userIdStr);
			}catch(Exception e) {
				LOGGER.error("[OpenAccountWapSessionUtil] convert failed, userId:" + userIdStr,e);
			}
		}
		WapSession wapSession = new WapSession();
		wapSession.setNick(userNick);
		wapSession.setUserNumId(userId);
		wapSession.setKey(taobaoSession.getId());
		wapSession.setSessionType(SessionType.OPEN_ACCOUNT);
		return wapSession;
	}

	private OpenAccountWapSessionUtil() {
		super();
	}
	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
}
