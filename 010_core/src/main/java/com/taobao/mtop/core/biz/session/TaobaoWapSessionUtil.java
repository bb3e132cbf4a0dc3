/*
 * Builds a WapSession from a plugin session when SessionUtils reports a main-account or a sub-user
 * login, and returns null otherwise. Both paths take the key from the session id, the umid from
 * the LoginUmid attribute, the ecode for the request's app key, and the open-account source id
 * from the sourceUserId attribute. They differ in how user ids, nick, alipay id and mobile are
 * filled.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.SessionType;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.session.TaobaoSession;
import com.taobao.session.util.SessionUtils;

public final class TaobaoWapSessionUtil {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * 获取session对象，底层调用session中的utils方法
     */
    public static final WapSession getWapSession(ApiContext context, TaobaoSession taobaoSession) {
        if (null != taobaoSession && (SessionUtils.isLogin(taobaoSession) || SessionUtils.isSubUserLogin(taobaoSession))) {
            WapSession wapSession = new WapSession();
            wapSession.setSessionType(SessionType.TAOBAO_ACCOUNT);
            Object umidObj = taobaoSession.getAttribute("LoginUmid");
            wapSession.setUmid(null != umidObj ? umidObj.toString() : null);
            // The sub-user test comes first, so a session that reports both kinds of login is
            // treated as a sub-account.
            if (SessionUtils.isSubUserLogin(taobaoSession)) {
                wapSession.setKey(taobaoSession.getId());
                wapSession.setNick(SessionUtils.getSubUserNick(taobaoSession));
                // A sub-account gets no string user id, alipay id or mobile. Its numeric id comes
                // from the sub-user fields, and the main account's id is parsed from the su
                // attribute.
                wapSession.setUserId(null);
                wapSession.setUserNumId(SessionUtils.getSubUserIdAsLong(taobaoSession));
                wapSession.setMainAccountUserNumbId(TaobaoWapSessionUtil.getMainAccountUserId(taobaoSession));
                wapSession.setAlipayId(null);
                wapSession.setEcode(SessionUtils.getEcode(taobaoSession, context.getRequest().getAppKey()));
                wapSession.setMobile(null);
                wapSession.setSubAccount(true);
            } else {
                wapSession.setKey(taobaoSession.getId());
                wapSession.setAlipayId(SessionUtils.getAlipayId(taobaoSession));
                wapSession.setNick(SessionUtils.getUserNick(taobaoSession));
                // Stays 0 when the numeric id is blank or not a valid long. The parse failure is
                // only logged and the session is still returned, but WapSessionUtil.checkIfLogined
                // treats a user id of 0 as not logged in.
                long userNumbId = 0;
                String userIdStr = "";
                try {
                    userIdStr = SessionUtils.getUserIdNum(taobaoSession);
                    if (StringUtil.isNotBlank(userIdStr)) {
                        userNumbId = Long.parseLong(userIdStr);
                    }
                } catch (Exception e) {
                    LOGGER.error("[TaobaoWapSessionUtils] convert failed, userId:" + userIdStr, e);
                }
                wapSession.setUserNumId(userNumbId);
                wapSession.setEcode(SessionUtils.getEcode(taobaoSession, context.getRequest().getAppKey()));
                wapSession.setMobile(SessionUtils.getMobile(taobaoSession));
                wapSession.setUserId(SessionUtils.getUserId(taobaoSession));
                wapSession.setSubAccount(false);
                // For a main account, its own numeric id also serves as the main-account id.
                wapSession.setMainAccountUserNumbId(userNumbId);
            }

            Object openAccountSourceUserId = taobaoSession.getAttribute("sourceUserId");
            wapSession.setOpenAccountSourceId(null != openAccountSourceUserId ? openAccountSourceUserId.toString() : null);

            return wapSession;
        }
        return null;
    }

    /**
     * Returns 0 for a null session, a blank su attribute, a value that does not split into exactly
     * six pipe-separated fields, or a second field that is not a long. For example "a|42|b|c|d|e"
     * yields 42, while "a|42" yields 0.
     */
    private final static long getMainAccountUserId(TaobaoSession taobaoSession) {
        long mainAccountUserId = 0;
        if (null == taobaoSession) {
            return mainAccountUserId;
        }
        String su = (String) taobaoSession.getAttribute("su");
        if (StringUtil.isBlank(su)) {
            return mainAccountUserId;
        }
        String[] subUserInfos = su.split("\\|");
        if (subUserInfos.length == 6) {
            try {
                mainAccountUserId = Long.valueOf(subUserInfos[1]);
            } catch (Exception e) {
                LOGGER.error("[TaobaoWapSessionUtils] getMainAccountUserId failed, su:" + su + ", mainAccountUserId:"
                        + subUserInfos[1], e);
            }
        }
        return mainAccountUserId;
    }

    private TaobaoWapSessionUtil() {
    }
}
