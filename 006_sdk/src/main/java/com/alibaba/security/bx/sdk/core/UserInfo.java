/*
 * Holds the user identifiers known for one request: user id, primary user id, session id, umid,
 * and a creation time kept as text rather than parsed. Every field starts null and the setters
 * accept any value; toString prints all five.
 */
package com.alibaba.security.bx.sdk.core;

/**
 * 描述: 请求对应的用户信息
 */
public class UserInfo {

    private String userId;

    private String primaryUserId;

    private String sessionId;

    /**
     * Stored as a string, so no date format is checked here.
     */
    private String gmtCreate;

    private String umid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrimaryUserId() {
        return primaryUserId;
    }

    public void setPrimaryUserId(String primaryUserId) {
        this.primaryUserId = primaryUserId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    @Override
    public String toString() {
        return "UserInfo{userId='" + userId + "', primaryUserId='" + primaryUserId + "', sessionId='"
            + sessionId + "', gmtCreate='" + gmtCreate + "', umid='" + umid + "'}";
    }
}
