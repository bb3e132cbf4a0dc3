/*
 * Two language choices, held process-wide by LanguageEnvConfig.
 */
package com.taobao.mtop.commons.biz.config;

/**
 * 语言环境配置
 */
public enum LanguageEnv {
    CHINESE,
    ENGLISH;
}
