/*
 * Stand-in for the sign-in service's group-login user.
 */
package com.taobao.session.util.ext;

public class HavanaLoginUser {

    private final int site;

    private final long memberId;

    private final String loginId;

    private final String mobile;

    private final String email;

    public HavanaLoginUser(int site, long memberId, String loginId, String mobile, String email) {
        this.site = site;
        this.memberId = memberId;
        this.loginId = loginId;
        this.mobile = mobile;
        this.email = email;
    }

    public int getSite() {
        return site;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
