/*
 * Declares an enum whose constant list is empty, so HostStatusEnum has no values: values() returns
 * an empty array, and valueOf rejects every name with IllegalArgumentException. Its int status
 * getter and setter each throw a RuntimeException naming the class loader that loaded the type.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.publish;

public enum HostStatusEnum {
    ;

    public int getStatus() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.HostStatusEnum was loaded by " + HostStatusEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setStatus(int status) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.HostStatusEnum was loaded by " + HostStatusEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
