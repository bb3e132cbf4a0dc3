package com.taobao.mtop.commons.biz.config;

/**
 * LanguageEnv declares no constants, so env can only be null. setLanguageEnv always throws instead
 * of assigning.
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
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.LanguageEnvConfig was loaded by " + LanguageEnvConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
