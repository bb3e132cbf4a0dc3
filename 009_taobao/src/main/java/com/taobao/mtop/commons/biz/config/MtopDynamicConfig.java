package com.taobao.mtop.commons.biz.config;

/**
 * Mtop动态可变配置项管理
 */
public final class MtopDynamicConfig {
    /**
     * The holder declares no members, so it holds no instance for getInstance to return.
     */
    private static class InstanceHolder {
    }

    /**
     * This always throws RuntimeException, so callers fail here before they reach init, getEnv or
     * isEnableApiRemoveIfNotExist.
     */
    public static MtopDynamicConfig getInstance() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopDynamicConfig was loaded by " + MtopDynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void init() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopDynamicConfig was loaded by " + MtopDynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 对应环境变量
     */
    public String getEnv() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopDynamicConfig was loaded by " + MtopDynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 在Api没有配置的情况下，是否在服务器上移除API
     */
    public boolean isEnableApiRemoveIfNotExist() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.MtopDynamicConfig was loaded by " + MtopDynamicConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
