package com.taobao.mtop.api.config;

public final class MtopAgentConfig {
    /**
     * The static and disable-feature settings hold defaults until an agent sets them (in center
     * mode none does); the other fields stay null, and dump throws.
     */
    public static StaticConfig STATIC_CONFIG = new StaticConfig();
    public static DynamicConfig dynamicConfig;
    public static DisableFeaturesConfig DISABLE_FEATURES_CONFIG = new DisableFeaturesConfig();
    public static RuntimeSwitch runTimeSwitch;

    public static final String dump() {
        throw new RuntimeException("com.taobao.mtop.api.config.MtopAgentConfig was loaded by " + MtopAgentConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
