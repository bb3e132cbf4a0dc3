/*
 * Contract that turns an incoming servlet request into a UserInfo describing its user.
 */
package com.alibaba.security.bx.sdk.web.user;

import com.alibaba.security.bx.sdk.core.UserInfo;

import javax.servlet.http.HttpServletRequest;

public interface UserExtend {

    /**
     * 获取user信息
     */
    UserInfo getUserInfo(HttpServletRequest httpServletRequest);
}
