/*
 * Stand-in for the sign-in service's group-site login reader: a session signed in through the
 * group login holds the attribute "havanaSite" (a Site code) and the user's "havanaMemberId",
 * "havanaLoginId", "mobile" and "email".
 */
package com.taobao.session.util;

import com.taobao.session.TaobaoSession;
import com.taobao.session.util.ext.HavanaLoginUser;

public final class GroupSiteLoginHelper {

    private GroupSiteLoginHelper() {
    }

    /**
     * The sites of the group login, by numeric code.
     */
    public enum Site {
        TAOBAO(0), CBU(1), ICBU(4), AIIYUN(6), YUNOS(7), YUNMAIL(8), XIAMI(9);

        private final int code;

        Site(int code) {
            this.code = code;
        }

        public String getSite() {
            return String.valueOf(code);
        }
    }

    public static boolean hasHavanaLogined(TaobaoSession session) {
        return SessionUtils.text(session, "havanaMemberId") != null;
    }

    /**
     * The signed-in user, or null.
     */
    public static HavanaLoginUser getOneLoginedHavanaUser(TaobaoSession session) {
        if (!hasHavanaLogined(session)) {
            return null;
        }
        String site = SessionUtils.text(session, "havanaSite");
        return new HavanaLoginUser(site == null ? 0 : Integer.parseInt(site.trim()),
            Long.parseLong(SessionUtils.text(session, "havanaMemberId").trim()),
            SessionUtils.text(session, "havanaLoginId"), SessionUtils.text(session, "mobile"),
            SessionUtils.text(session, "email"));
    }
}
