package com.taobao.mtop.commons.biz.domain.api;

/**
 * The enum declares no constants, so values() is empty and valueOf always throws
 * IllegalArgumentException. No instance exists on which getValue or setParamName could run.
 */
public enum ApiRequestParam {
    ;
    public String getValue() {
        throw new RuntimeException(
            new StringBuilder().append(ApiRequestParam.class.getName())
                .append(" was loaded by ")
                .append(ApiRequestParam.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setParamName(String paramName) {
        throw new RuntimeException(
            new StringBuilder().append(ApiRequestParam.class.getName())
                .append(" was loaded by ")
                .append(ApiRequestParam.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
