/*
 * Holds one session's attributes as mutable fields, filled and read through plain setter and
 * getter pairs with no checks or copying. The only state is the instance's own fields. Four
 * accessors throw instead of touching their field. As a result, values stored by setUserId and
 * setSubAccount cannot be read back here, and site and email never leave their defaults, 0 and
 * null.
 */
package com.taobao.mtop.commons.biz.domain.api;

/**
 * A caller's user session. getUserId, isSubAccount, setSite and setEmail are still placeholders
 * that throw.
 */
public class WapSession {

    /**
     * Public, unlike the other fields, so callers can write it directly as well as through
     * setUmid; both paths change the same field.
     */
    public String umid;

    private String mobile;

    private String userId;

    private String key;

    private String ecode;

    /**
     * Being a primitive long, an id that was never set reads as 0 rather than null;
     * mainAccountUserNumbId behaves the same way.
     */
    private long userNumId;

    private String nick;

    private String alipayId;

    private boolean subAccount;

    private SessionType sessionType;

    /**
     * setSite throws before assigning, so through the shown code this stays 0 and getSite returns
     * 0 for every instance.
     */
    private int site;

    private long mainAccountUserNumbId;

    /**
     * setEmail throws before assigning, so getEmail returns null for every instance.
     */
    private String email;

    private String openAccountSourceId;

    /**
     * Leaves reference fields null, numeric fields 0 and subAccount false until setters are
     * called.
     */
    public WapSession() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Ignores the userId field and always throws a RuntimeException. Its message names the class
     * loader that actually loaded WapSession, read at call time.
     */
    public String getUserId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The value is stored even though getUserId never returns it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public long getUserNumId() {
        return userNumId;
    }

    public void setUserNumId(long userNumId) {
        this.userNumId = userNumId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    /**
     * Like getUserId, this never reads subAccount and always throws with the loader in the
     * message.
     */
    public boolean isSubAccount() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }

    public String getUmid() {
        return umid;
    }

    public void setUmid(String umid) {
        this.umid = umid;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public int getSite() {
        return site;
    }

    /**
     * The throw happens before any assignment, so site keeps its previous value.
     */
    public void setSite(int site) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public long getMainAccountUserNumbId() {
        return mainAccountUserNumbId;
    }

    public void setMainAccountUserNumbId(long mainAccountUserNumbId) {
        this.mainAccountUserNumbId = mainAccountUserNumbId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getOpenAccountSourceId() {
        return openAccountSourceId;
    }

    public void setOpenAccountSourceId(String openAccountSourceId) {
        this.openAccountSourceId = openAccountSourceId;
    }

}
