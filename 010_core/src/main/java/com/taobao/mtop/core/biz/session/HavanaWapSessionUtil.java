/*
 * Builds a WapSession from a session that holds a Havana login. getWapSession returns null when
 * the session has no such login. Otherwise it takes one logged-in user from GroupSiteLoginHelper
 * and copies that user's identity fields onto the result. It looks up the session type in a fixed
 * site-to-type table, which the static block fills once and nothing changes afterwards.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.SessionType;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.session.TaobaoSession;
import com.taobao.session.util.GroupSiteLoginHelper;
import com.taobao.session.util.GroupSiteLoginHelper.Site;
import com.taobao.session.util.ext.HavanaLoginUser;

import java.util.HashMap;
import java.util.Map;

public final class HavanaWapSessionUtil {

    /**
     * Keys are the site strings from the Site constants, and values are the matching session
     * types; a site with no entry here yields a null session type.
     */
    private static final Map<String, SessionType> SITE_SESSIONTYPE;

    static {

        //初始化SITE_SESSIONTYPE
        SITE_SESSIONTYPE = new HashMap<String, SessionType>();
        //淘宝
        SITE_SESSIONTYPE.put(Site.TAOBAO.getSite(), SessionType.TAOBAO_ACCOUNT);
        //CBU中文站
        SITE_SESSIONTYPE.put(Site.CBU.getSite(), SessionType.CBU);
        //国际站
        SITE_SESSIONTYPE.put(Site.ICBU.getSite(), SessionType.ICBU);
        //阿里云
        SITE_SESSIONTYPE.put(Site.AIIYUN.getSite(), SessionType.AIIYUN);
        //YUNOS
        SITE_SESSIONTYPE.put(Site.YUNOS.getSite(), SessionType.YUNOS);
        //云邮
        SITE_SESSIONTYPE.put(Site.YUNMAIL.getSite(), SessionType.YUNMAIL);
        //虾米
        SITE_SESSIONTYPE.put(Site.XIAMI.getSite(), SessionType.XIAMI);
    }

    @SuppressWarnings("deprecation")
    public static final WapSession getWapSession(ApiContext context, TaobaoSession session) {
        // With no Havana login the caller gets null, not an empty session.
        if (!GroupSiteLoginHelper.hasHavanaLogined(session)) {
            return null;
        }
        WapSession wapSession = new WapSession();
        // If this returns null, the method still returns a WapSession, just with every field left
        // at its default, so callers cannot use a non-null result as proof of a usable user.
        HavanaLoginUser loginUser = GroupSiteLoginHelper.getOneLoginedHavanaUser(session);
        if (null != loginUser) {
            // The site is turned into a String with String.valueOf to match the map keys built
            // from Site.getSite(); a site missing from the table leaves sessionType null while the
            // other fields are still filled.
            SessionType sessionType = SITE_SESSIONTYPE.get(String.valueOf(loginUser.getSite()));
            wapSession.setKey(session.getId());
            wapSession.setSessionType(sessionType);
            wapSession.setSite(loginUser.getSite());
            wapSession.setUserNumId(loginUser.getMemberId());
            wapSession.setNick(loginUser.getLoginId());
            wapSession.setMobile(loginUser.getMobile());
            wapSession.setEmail(loginUser.getEmail());
        }
        return wapSession;
    }

    private HavanaWapSessionUtil() {
        super();
    }
}
