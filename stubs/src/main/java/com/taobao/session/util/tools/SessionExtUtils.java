/*
 * Stand-in for the sign-in service's session status check: the session attribute
 * "sessionExceptionStatus" names the status of a degraded lookup.
 */
package com.taobao.session.util.tools;

import com.taobao.session.TaobaoSession;
import com.taobao.session.util.SessionExceptionStatus;

public final class SessionExtUtils {

    private SessionExtUtils() {
    }

    public static boolean isSessionStatusMatch(TaobaoSession session, SessionExceptionStatus.Status status) {
        return session != null && status != null
               && status.name().equals(String.valueOf(session.getAttribute("sessionExceptionStatus")));
    }
}
