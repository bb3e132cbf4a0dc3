/*
 * Declares an enum with no constants and three String methods, each of which throws a
 * RuntimeException naming the class loader.
 */
package com.taobao.mtop.api.domain;

public enum Mtop4AgentErrorEnum {

    /**
     * The bare semicolon ends an empty constant list, so values() returns an empty array and
     * valueOf throws IllegalArgumentException for any name. With no instance to call them on, the
     * methods below can only be reached through a null reference, which throws
     * NullPointerException first.
     */
    ;

    public String getErrorCode() {
        throw new RuntimeException("com.taobao.mtop.api.domain.Mtop4AgentErrorEnum was loaded by " + Mtop4AgentErrorEnum.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getErrorMsg() {
        throw new RuntimeException("com.taobao.mtop.api.domain.Mtop4AgentErrorEnum was loaded by " + Mtop4AgentErrorEnum.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String toErrorStr() {
        throw new RuntimeException("com.taobao.mtop.api.domain.Mtop4AgentErrorEnum was loaded by " + Mtop4AgentErrorEnum.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
