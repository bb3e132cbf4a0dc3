/*
 * Static helpers that get an HttpSession from a servlet request and read a creation time and user
 * id strings out of session attributes. The methods that return arrays give an empty array, not
 * null, when nothing is found.
 */
package com.alibaba.security.bx.sdk.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AliSessions {
    private static final Logger logger = LoggerFactory.getLogger(AliSessions.class);
    private static final String ASSERT_REQUEST_NAME = "com.taobao.session.TaobaoSessionServletRequest";

    /**
     * 获取淘宝的session
     * */
    public static HttpSession getTbSession(HttpServletRequest request) {
        // A session is created when absent only for a request of exactly this class name; for any
        // other request, getSession(false) returns null if there is no session, so callers must
        // handle null.
        if (ASSERT_REQUEST_NAME.equals(request.getClass().getName())) {
            return request.getSession();
        } else {
            return request.getSession(false);
        }
    }

    /**
     * 获取session被创建的时间
     */
    public static String getGmtCreate(HttpSession session) {
        Object gmtCreate = session.getAttribute("gmtCreate");
        if (null == gmtCreate) {
            return null;
        }
        return String.valueOf(gmtCreate);
    }

    /**
     * 从dt session中拿su、userIDNum的函数
     */
    public static String[] getUidFromTbSession(HttpSession session) {
        Object userId = session.getAttribute("userIDNum");
        if (userId != null) {
            // userIDNum wins, and su is read only when userIDNum is absent.
            return new String[] {userId.toString()};
        }
        String su = (String) session.getAttribute("su");
        if (su == null) {
            return new String[] {};
        }

        try {
            String[] parts = StringUtils.split(su, "\\|");
            // Returns the fourth piece and then the second; with fewer than four pieces the array
            // access throws, which is logged and gives an empty array.
            return new String[] {parts[3], parts[1]};
        } catch (Exception e) {
            logger.error(su + "," + e.getMessage());
            return new String[] {};
        }
    }

    public static String getUidFromWapSession(HttpSession session) {
        return (String) session.getAttribute("userNumId");
    }

    public static String[] getUidFromAliSession(HttpSession session) {
        String sUid = null, mUid = null;
        Map cnUser = (Map) session.getAttribute("cn_user");
        if (cnUser != null) {
            sUid = (String) cnUser.get("user_id");
        }
        Map cnTmp = (Map) session.getAttribute("cn_tmp");
        if (cnTmp != null) {
            mUid = (String) cnTmp.get("user_id");
        }
        // Example: a cn_user id "1" and a cn_tmp id "2" give {"1","2"}; only one present gives a
        // one-element array; neither gives an empty array.
        if (sUid == null && mUid == null) {
            return new String[] {};
        } else if (sUid != null && mUid != null) {
            return new String[]{sUid, mUid};
        } else {
            return new String[] {sUid != null ? sUid:mUid};
        }
    }
}
