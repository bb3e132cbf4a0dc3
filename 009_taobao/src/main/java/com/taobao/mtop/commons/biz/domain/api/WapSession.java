package com.taobao.mtop.commons.biz.domain.api;

/**
 * Placeholder stub; the real implementation is provided by the Pandora container.
 */
public class WapSession {

    /**
     * The constructor always throws and every setter always throws, so nothing in this class ever
     * assigns this field. The public field is part of the compile-time surface, next to getUmid
     * and setUmid.
     */
    public String umid;

    public WapSession() {
        // The constructor throws unconditionally, so this copy of the class can never produce an
        // instance. Code compiled against it only runs when the container supplies its own
        // WapSession through a different class loader. The message appends
        // WapSession.class.getClassLoader() so the log shows which loader picked up this copy
        // instead.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getMobile() {
        // Every member builds the same message text on each call. When the wording changes, change
        // it in all of them so every failure reads the same no matter which member was hit first.
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setMobile(String mobile) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * There is no check on state or arguments before the throw. The outcome does not depend on
     * which session field is asked for.
     */
    public String getUserId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setUserId(String userId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getKey() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setKey(String key) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getEcode() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setEcode(String ecode) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Throwing here, rather than returning 0, keeps a misloaded class from passing a zero user id
     * on to callers as if it were real. The failure surfaces at the first access instead.
     */
    public long getUserNumId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Setters throw as well, so no state is ever recorded. A caller cannot set a value and then
     * read it back from this copy.
     */
    public void setUserNumId(long userNumId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getNick() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setNick(String nick) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getAlipayId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setAlipayId(String alipayId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * A boolean getter could otherwise fall back to false and quietly mark every session as a main
     * account. Throwing avoids that.
     */
    public boolean isSubAccount() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setSubAccount(boolean subAccount) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getUmid() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setUmid(String umid) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The SessionType return type is resolved from this package. Callers link against it, so the
     * type name and package must match what the container provides.
     */
    public SessionType getSessionType() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setSessionType(SessionType sessionType) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Each method name, parameter type and return type must match the container's class exactly.
     * Code compiled against this file calls those signatures, and a mismatch only shows up at run
     * time as a linkage error once the container's class is loaded.
     */
    public int getSite() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setSite(int site) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The spelling "Numb" in this name is part of the signature callers compile against. Renaming
     * it here would break binary compatibility with the container's class.
     */
    public long getMainAccountUserNumbId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The parameter type is long, matching the getter above. Changing it to a boxed type changes
     * the method descriptor.
     */
    public void setMainAccountUserNumbId(long mainAccountUserNumbId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public String getEmail() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    public void setEmail(String email) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Like every other accessor, this one exists only to satisfy the compiler. Any call on this
     * copy ends in a RuntimeException.
     */
    public String getOpenAccountSourceId() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The argument is ignored. Null, empty and any other value all lead to the same
     * RuntimeException.
     */
    public void setOpenAccountSourceId(String openAccountSourceId) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.commons.biz.domain.api.WapSession was loaded by ")
            .append(WapSession.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

}
