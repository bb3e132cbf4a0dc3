/*
 * Stand-in for the sign-in service's session readers: they read the signed-in user from the
 * session's attributes "userIdNum", "userId", "nick", "alipayId", "mobile", "ecode" (sub-accounts:
 * "subUserIdNum", "subUserNick"). A session is signed in when it holds a user id.
 */
package com.taobao.session.util;

import com.taobao.session.TaobaoSession;

public final class SessionUtils {

    private SessionUtils() {
    }

    public static boolean isLogin(TaobaoSession session) {
        return isNotBlank(getUserIdNum(session));
    }

    public static boolean isSubUserLogin(TaobaoSession session) {
        return isNotBlank(text(session, "subUserIdNum"));
    }

    public static String getUserIdNum(TaobaoSession session) {
        return text(session, "userIdNum");
    }

    public static String getUserId(TaobaoSession session) {
        return text(session, "userId");
    }

    public static String getUserNick(TaobaoSession session) {
        return text(session, "nick");
    }

    public static String getAlipayId(TaobaoSession session) {
        return text(session, "alipayId");
    }

    public static String getMobile(TaobaoSession session) {
        return text(session, "mobile");
    }

    /**
     * The user's signing secret; the same for every app key here.
     */
    public static String getEcode(TaobaoSession session, String appKey) {
        return text(session, "ecode");
    }

    public static String getSubUserNick(TaobaoSession session) {
        return text(session, "subUserNick");
    }

    public static long getSubUserIdAsLong(TaobaoSession session) {
        String subUserId = text(session, "subUserIdNum");
        return isNotBlank(subUserId) ? Long.parseLong(subUserId.trim()) : 0L;
    }

    static String text(TaobaoSession session, String name) {
        Object value = session == null ? null : session.getAttribute(name);
        return value == null ? null : value.toString();
    }

    private static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
