/*
 * Holds one static check on a resolved session, used for APIs whose controller requires a session.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.session.TaobaoSession;
import com.taobao.session.util.SessionExceptionStatus;
import com.taobao.session.util.tools.SessionExtUtils;

public final class TaobaoSessionUtil {

    /**
     * True only when both arguments are non-null, the session type is REQUIRED and SessionExtUtils
     * matches the session to STATUS_TAIR_FAILED.
     */
    public static boolean checkIfReadTairFailed(ApiController controller, TaobaoSession taobaoSession) {
        if (null != taobaoSession && null != controller
            && controller.getSessionType() == SessionType.REQUIRED) {
            return SessionExtUtils.isSessionStatusMatch(taobaoSession, SessionExceptionStatus.Status.STATUS_TAIR_FAILED);
        }
        return false;
    }

    private TaobaoSessionUtil() {
    }

}
