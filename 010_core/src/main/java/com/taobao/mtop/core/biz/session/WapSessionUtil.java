/*
 * Resolves one WapSession from a plugin session by trying the open-account, Taobao and Havana
 * converters in that order. It takes the first result that counts as logged in.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.session.TaobaoSession;

public final class WapSessionUtil {

    public final static WapSession getWapSession(ApiContext context, TaobaoSession taobaoSession) {
        if (null != taobaoSession && null != context) {
            WapSession wapSession = OpenAccountWapSessionUtil.getWapSession(context, taobaoSession);
            if (WapSessionUtil.checkIfLogined(wapSession)) {
                return wapSession;
            }

            wapSession = TaobaoWapSessionUtil.getWapSession(context, taobaoSession);
            if (WapSessionUtil.checkIfLogined(wapSession)) {
                return wapSession;
            }

            wapSession = HavanaWapSessionUtil.getWapSession(context, taobaoSession);
            if (WapSessionUtil.checkIfLogined(wapSession)) {
                return wapSession;
            }

            // If none is logged in, the Havana result is returned as is, which may be null or a
            // session without a positive user id.
            return wapSession;
        }
        return null;
    }

    /**
     * Logged in means a non-null session whose numeric user id is above zero.
     */
    public final static boolean checkIfLogined(WapSession wapSession) {
        return (null != wapSession && wapSession.getUserNumId() > 0);
    }

    private WapSessionUtil() {
    }
}
