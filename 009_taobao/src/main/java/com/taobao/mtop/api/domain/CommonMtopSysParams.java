/*
 * Declares a holder with paired accessors for alipayId, sid, userNick, userId, ip, userAgent and
 * userLogined, yet keeps no fields and stores nothing. Every constructor and method throws a
 * RuntimeException whose message gives the class name, its class loader and the container that
 * should load it. Any use of this class therefore fails on first touch. The only thing read at run
 * time is the class's own loader, fetched anew for each message.
 */
package com.taobao.mtop.api.domain;

/**
 * Declares no fields, so setters have nowhere to put a value and getters have nothing to return;
 * each one throws instead.
 */
public class CommonMtopSysParams {

    /**
     * Because the only constructor throws, new CommonMtopSysParams() never yields an object, so
     * the instance methods below can't be reached through normal construction.
     */
    public CommonMtopSysParams() {
        // The class loader is concatenated into the text; if the class came from the bootstrap
        // loader, getClassLoader() returns null and the message reads "null". The class name is a
        // literal, so renaming the class would leave it stale in every copy of this message.
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each getter and setter repeats the same message verbatim, and no shared constant or helper
     * builds it, so changing the wording means editing every copy.
     */
    public String getAlipayId() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setters throw before touching their argument, so a null, empty or duplicate value fails
     * exactly as any other value does.
     */
    public void setAlipayId(String alipayId) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getSid() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSid(String sid) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getUserNick() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserNick(String userNick) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a boxed Long rather than long, but the body throws before any value, null
     * or not, is produced.
     */
    public Long getUserId() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserId(Long userId) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getIp() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setIp(String ip) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getUserAgent() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserAgent(String userAgent) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean result has no fallback: no path returns false, and the call only ends in the
     * exception.
     */
    public boolean isUserLogined() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserLogined(boolean userLogined) {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString also throws, string concatenation, String.valueOf or a logger formatting an
     * instance would raise this exception instead of printing the object.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop.api.domain.CommonMtopSysParams was loaded by " + CommonMtopSysParams.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
