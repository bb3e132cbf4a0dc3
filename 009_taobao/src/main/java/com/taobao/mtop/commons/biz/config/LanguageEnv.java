package com.taobao.mtop.commons.biz.config;

/**
 * 语言环境配置
 */
public enum LanguageEnv {
    /**
     * No constants are declared, so null is the only value a LanguageEnv variable can hold.
     */
    ;
}
