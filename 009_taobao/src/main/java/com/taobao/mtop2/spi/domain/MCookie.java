/*
 * Serializable cookie type with getter and setter pairs for name, value, domain, path, max age,
 * comment, secure, version and HTTP-only. Every constructor, the static isBlank helper and each
 * accessor throws a RuntimeException naming the class loader that loaded it. Since no constructor
 * returns, no instance exists, the accessor pairs are never reached through a real object, and the
 * class holds no state. Callers get the exception at their first constructor or isBlank call,
 * before any argument is looked at.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;

/**
 * 定义了Cookie的数据结构
 */
public class MCookie implements Serializable {

    /**
     * Two-argument form taking name and value; it throws before storing either, so null or blank
     * arguments are never checked.
     */
    public MCookie(String name, String value) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Three-argument form that adds a domain and fails the same way as the two-argument form.
     */
    public MCookie(String name, String value, String domain) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Static, so it needs no instance, and it throws for every input, null included, instead of
     * returning a boolean.
     */
    public static final boolean isBlank(String value) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Name accessor pair; the setter throws before assigning, so a later getter call could never
     * observe a change.
     */
    public String getName() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setName(String name) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Value accessor pair, a plain String with no encoding or length rule applied before the
     * throw.
     */
    public String getValue() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setValue(String value) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Domain accessor pair, also settable through the three-argument constructor; both paths
     * throw.
     */
    public String getDomain() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setDomain(String domain) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Path accessor pair, typed as String like name, value and domain.
     */
    public String getPath() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setPath(String path) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Max age is an int, and the setter throws for every value, zero and negative included, so no
     * range is enforced here.
     */
    public int getMaxAge() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setMaxAge(int maxAge) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Comment accessor pair, failing the same way as the other String properties.
     */
    public String getComment() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setComment(String comment) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The boolean properties use is-prefixed getters, which bean conventions read as the
     * properties secure and httpOnly.
     */
    public boolean isSecure() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setSecure(boolean secure) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Version is an int with no range check before the throw.
     */
    public int getVersion() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setVersion(int version) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * HTTP-only flag pair, the last property, built the same way as secure.
     */
    public boolean isHttpOnly() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public void setHttpOnly(boolean httpOnly) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MCookie was loaded by " + MCookie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
