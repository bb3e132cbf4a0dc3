/*
 * Declares an enum with no constants whose platform accessors each throw a RuntimeException naming
 * the enum's class loader. With no instances, values() is empty and valueOf rejects every name.
 */
package com.taobao.mtop.commons.biz.api.domain;

public enum AppPlatform {
    ;

    AppPlatform() {
    }

    /**
     * Can only be reached through an instance, and none exist.
     */
    public String getPlatform() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.AppPlatform was loaded by " + AppPlatform.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPlatform(String platform) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.AppPlatform was loaded by " + AppPlatform.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
