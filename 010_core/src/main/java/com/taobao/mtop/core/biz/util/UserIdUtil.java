package com.taobao.mtop.core.biz.util;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;

/**
 * The user a request is made for, handed to the backend call for unit routing.
 */
public final class UserIdUtil {

    private UserIdUtil() {
    }

    /**
     * The numeric id of the signed-in user as text, or null when the request has no signed-in
     * user.
     */
    public static String getUserId(ApiContext apiContext) {
        if (apiContext == null || apiContext.getRequest() == null) {
            return null;
        }
        WapSession wapSession = apiContext.getRequest().getWapSession();
        if (wapSession == null || wapSession.getUserNumId() <= 0) {
            return null;
        }
        return String.valueOf(wapSession.getUserNumId());
    }
}
