/*
 * Reads user and session ids from two request attributes that must be set earlier in the request;
 * a missing attribute leaves its field unset.
 */
package com.alibaba.security.bx.sdk.web.user;

import com.alibaba.security.bx.sdk.core.UserInfo;

import javax.servlet.http.HttpServletRequest;

public class UserExtendCainiao implements UserExtend {

    private static final String UID_KEY = "_sm_cn_uid";
    private static final String SID_KEY = "_sm_cn_sid";

    @Override
    public UserInfo getUserInfo(HttpServletRequest httpServletRequest) {
        UserInfo userInfo = new UserInfo();

        // The cast expects a String value; any other type throws ClassCastException.
        if (null != httpServletRequest.getAttribute(UID_KEY)) {
            userInfo.setUserId((String) httpServletRequest.getAttribute(UID_KEY));
        }

        if (null != httpServletRequest.getAttribute(SID_KEY)) {
            userInfo.setSessionId((String) httpServletRequest.getAttribute(SID_KEY));
        }

        return userInfo;
    }
}
