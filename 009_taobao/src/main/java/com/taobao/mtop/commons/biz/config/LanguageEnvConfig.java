/*
 * Holds one process-wide LanguageEnv; the public field stays null until setLanguageEnv or a direct
 * assignment sets it.
 */
package com.taobao.mtop.commons.biz.config;

/**
 * 语言环境
 */
public class LanguageEnvConfig {
    /**
     * 全局设置，语言环境
     */
    public static LanguageEnv env;

    /**
     * 根据环境设置语言环境
     * 
     * @param env
     */
    public final static void setLanguageEnv(LanguageEnv env) {
        LanguageEnvConfig.env = env;
    }
}
