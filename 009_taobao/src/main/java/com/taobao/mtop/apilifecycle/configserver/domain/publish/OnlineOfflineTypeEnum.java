/*
 * Declares an enum with no constants, so no OnlineOfflineTypeEnum instance can exist and a
 * variable of this type can only hold null. The String type getter and setter both throw a
 * RuntimeException reporting this class's loader.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.publish;

public enum OnlineOfflineTypeEnum {
    ;

    /**
     * Calling this on a null reference fails with NullPointerException before the body runs, since
     * no constant can be the receiver.
     */
    public String getType() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.OnlineOfflineTypeEnum was loaded by " + OnlineOfflineTypeEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setType(String type) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.OnlineOfflineTypeEnum was loaded by " + OnlineOfflineTypeEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
