/*
 * Fills a UserInfo from the session that AliSessions finds on the request, choosing how to read
 * user ids by the session's runtime class name. Any found session supplies the session id. User
 * ids and creation time depend on which of four known class names matches, and an unknown class
 * leaves only the session id set. With no session, an empty UserInfo is returned.
 */
package com.alibaba.security.bx.sdk.web.user;

import com.alibaba.security.bx.sdk.core.UserInfo;
import com.alibaba.security.bx.sdk.utils.AliSessions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserExtendAliBase implements UserExtend {

    private static final Logger logger = LoggerFactory.getLogger(UserExtendAliBase.class);

    //taobao session
    private static final String TBSESSION_CLASS_NAME     = "com.taobao.session.TaobaoSession";

    private static final String WAPSESSION_CLASS_NAME    = "com.taobao.wap.common.session.WapHttpSession";

    private static final String ALISESSION_CLASS_NAME    = "com.alibaba.session.AliSession";

    private static final String MOBILESESSION_CLASS_NAME = "com.taobao.wireless.session.MobileSession";

    @Override
    public UserInfo getUserInfo(HttpServletRequest httpServletRequest) {
        UserInfo userInfo = new UserInfo();
        HttpSession taobaoSession = AliSessions.getTbSession(httpServletRequest);
        // A missing session is not an error: the caller gets an empty UserInfo rather than null.
        if (null == taobaoSession) {
            if (logger.isDebugEnabled()) {
                logger.debug("taobaoSession == null.");
            }
            return userInfo;
        }

        userInfo.setSessionId(taobaoSession.getId());

        // Matching is by exact class name rather than instanceof, so a subclass of one of these
        // session types matches no branch.
        final String clazzFullName = taobaoSession.getClass().getName();

        if (TBSESSION_CLASS_NAME.equals(clazzFullName)) {
            String[] uids = AliSessions.getUidFromTbSession(taobaoSession);
            setUserId(userInfo, uids);
            String gmtCreateStr = AliSessions.getGmtCreate(taobaoSession);
            userInfo.setGmtCreate(gmtCreateStr);
        } else if (MOBILESESSION_CLASS_NAME.equals(clazzFullName)) {
            String[] uids = AliSessions.getUidFromTbSession(taobaoSession);
            setUserId(userInfo, uids);
            String gmtCreateStr = AliSessions.getGmtCreate(taobaoSession);
            userInfo.setGmtCreate(gmtCreateStr);
        } else if (WAPSESSION_CLASS_NAME.equals(clazzFullName)) {
            userInfo.setUserId(AliSessions.getUidFromWapSession(taobaoSession));
            String gmtCreateStr = AliSessions.getGmtCreate(taobaoSession);
            userInfo.setGmtCreate(gmtCreateStr);
        } else if (ALISESSION_CLASS_NAME.equals(clazzFullName)) {
            String[] uids = AliSessions.getUidFromAliSession(taobaoSession);
            setUserId(userInfo, uids);
        }
        return userInfo;
    }

    /**
     * The first id becomes userId and the second primaryUserId; {"a","b"} sets both, {"a"} sets
     * only userId, and null or empty sets neither.
     */
    private void setUserId(UserInfo userInfo, String[] uids) {
        if (uids != null) {
            if (uids.length > 0) {
                userInfo.setUserId(uids[0]);
            }
            if (uids.length > 1) {
                userInfo.setPrimaryUserId(uids[1]);
            }
        }
    }
}
