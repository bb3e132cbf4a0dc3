package com.taobao.mtop.core.biz.domain;

import java.util.Set;

/**
 * The app keys of one open business that skip its checkers, as the config centre holds them in
 * JSON: {"auth":["appKey",...],"perm":["appKey",...]}.
 */
public class OpenBizCheckerWhiteList {

    /** App keys that skip the authentication checker. */
    private Set<String> auth;

    /** App keys that skip the permission checker. */
    private Set<String> perm;

    public Set<String> getAuth() {
        return auth;
    }

    public void setAuth(Set<String> auth) {
        this.auth = auth;
    }

    public Set<String> getPerm() {
        return perm;
    }

    public void setPerm(Set<String> perm) {
        this.perm = perm;
    }
}
