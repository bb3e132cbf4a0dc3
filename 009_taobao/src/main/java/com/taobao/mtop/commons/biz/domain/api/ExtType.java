/*
 * An enum with no constants whose getter and setter each throw a RuntimeException reporting which
 * class loader loaded the class. The type can be referenced, but neither member can be used.
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum ExtType {
    ;

    public String getExtType(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ExtType was loaded by " +ExtType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setExtType(String extType){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ExtType was loaded by " +ExtType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}
