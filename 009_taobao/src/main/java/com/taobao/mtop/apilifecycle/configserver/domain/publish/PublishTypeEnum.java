/*
 * Declares an enum with an empty constant list, so any PublishTypeEnum variable, including
 * PublishMessage's publishType property, can only hold null. Both String accessors throw a
 * RuntimeException that includes the class loader of this type.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.publish;

public enum PublishTypeEnum {
    ;

    public String getPublishType() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishTypeEnum was loaded by " + PublishTypeEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPublishType(String publishType) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.configserver.domain.publish.PublishTypeEnum was loaded by " + PublishTypeEnum.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
