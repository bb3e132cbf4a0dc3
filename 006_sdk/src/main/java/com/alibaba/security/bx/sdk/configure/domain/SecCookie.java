package com.alibaba.security.bx.sdk.configure.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * SecCookie配置
 */
public class SecCookie implements Serializable {

    private static final long serialVersionUID = 6530893254409370823L;

    /**
     * RequestInternal key the cookie is read from, for example http:cookie:x5sec
     */
    @JSONField(name = "Name")
    private String name;

    @JSONField(name = "Salt")
    private String salt;

    /**
     * Comma list of RequestInternal keys whose values are signed along
     */
    @JSONField(name = "Key")
    private String key;

    /**
     * Seconds a cookie stays valid; null means 30 minutes
     */
    @JSONField(name = "Timeout")
    private Long timeout;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "SecCookie{name='" + name + "', key='" + key + "', timeout=" + timeout + "}";
    }
}
